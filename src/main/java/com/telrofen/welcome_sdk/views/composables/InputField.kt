/*
 * Renders a themed outlined text field with an optional label above it and an optional status row
 * below it. The caller owns the text: `value` comes in, and every edit goes back out through
 * `onValueChange`. The visible label, placeholder and helper text are all hidden from
 * accessibility services. The label, the error text and the hint or placeholder are passed instead
 * to `inputFieldSemantics` on the field itself. When both error and success text are given, the
 * error text wins for both the message and its icon.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.thenIf
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/**
 * `fieldHeight` is used only when `singleLine` is false. `testTag` goes on the text field, not on
 * the surrounding column.
 */
@Composable
public fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    errorText: String? = null,
    successText: String? = null,
    hint: String? = null,
    @StringRes requiredStateDescriptionRes: Int? = R.string.onboard_sdk_input_field_required_state_voice_over,
    enabled: Boolean = true,
    isError: Boolean = false,
    isRequired: Boolean = false,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    fieldHeight: Float = 100f,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    testTag: String = "incode_input_field"
) {
  // Text announced for the field: the value, or the hint / placeholder while it is blank
  val accessibilityText = if (value.isBlank()) {
    // A blank value such as "  " counts as empty, so the hint is announced first, then the
    // placeholder, before falling back to nothing.
    hint ?: placeholder ?: ""
  } else {
    value
  }

  // The caller's modifier sizes the whole column, and the column always fills the available width.
  Column(modifier = modifier.fillMaxWidth()) {
    // A null label and a whitespace-only label both skip the label and its spacer.
    if (!label.isNullOrBlank()) {
      // Hidden from accessibility because `inputFieldSemantics` already receives the label for the
      // field.
      Text(
          text = label,
          modifier = Modifier.semantics { invisibleToUser() },
          style = IncodeTheme.typography.label,
      )
      Spacer(modifier = Modifier.height(InputFieldLabelSpacing))
    }

    // `defaultMinSize` sets the minimum height. Multi-line fields are then forced to a fixed
    // height: with the default `fieldHeight` of 100f, the field becomes exactly 100dp tall.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = InputFieldMinHeight)
            // Multi-line fields get a fixed height
            .thenIf(!singleLine) { height(fieldHeight.dp) }
            .inputFieldSemantics(label, isRequired, accessibilityText, errorText, requiredStateDescriptionRes)
            .testTag(testTag),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = IncodeTheme.typography.input,
        placeholder = {
          if (!placeholder.isNullOrBlank()) {
            // The placeholder slot stays empty unless the placeholder is non-blank. The
            // placeholder is kept out of semantics because it is already part of
            // `accessibilityText`.
            Text(
                text = placeholder,
                modifier = Modifier.semantics { invisibleToUser() },
                style = IncodeTheme.typography.input.copy(
                    color = IncodeTheme.colorScheme.inputTextFieldPlaceholder
                ),
            )
          }
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        shape = InputFieldShape,
        colors = inputFieldColors(),
    )

    // The helper colour depends only on `isError`, not on which message is shown. Success text
    // shown while `isError` is true gets the error colour.
    val helperTextColor = inputFieldHelperTextColor(isError)
    // Error text has priority. If both are set, for example error "Required" and success "Valid",
    // "Required" is shown.
    val helperText = when {
      !errorText.isNullOrBlank() -> errorText
      !successText.isNullOrBlank() -> successText
      else -> null
    }
    // This uses the same conditions as `helperText`, so the icon always matches the chosen
    // message.
    val helperTextIcon = when {
      !errorText.isNullOrBlank() -> R.drawable.onboard_sdk_ic_fail
      !successText.isNullOrBlank() -> R.drawable.onboard_sdk_ic_success_rounded
      else -> null
    }

    // Both values are null or non-null together, so this row appears only when error or success
    // text is non-blank.
    if (helperText != null && helperTextIcon != null) {
      Spacer(modifier = Modifier.height(8.dp))
      Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative; its meaning comes from the message text next to it.
        Image(
            painter = painterResource(helperTextIcon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = helperText,
            modifier = Modifier.semantics { invisibleToUser() },
            style = IncodeTheme.typography.paragraphSmall.copy(color = helperTextColor),
        )
      }
    }
  }
}
