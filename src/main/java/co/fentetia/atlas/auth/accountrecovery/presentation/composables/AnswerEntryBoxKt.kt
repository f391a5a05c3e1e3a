/*
 * Renders a single-line answer field for an account-recovery question: an optional title, then a
 * text field whose decoration shows the question's hint while empty and unfocused, a thin divider,
 * and a fixed-height slot for the question's error text. The field keeps its own text state,
 * seeded once from uiState, and passes every edit to onChange. Whether the error shows depends
 * only on uiState.isInErrorMode.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign

import co.fentetia.atlas.auth.accountrecovery.model.TextBoxUiState
import co.fentetia.components.texts.TalaTexts
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.textStyle

@Composable
fun AnswerEntryBox(
  uiState: TextBoxUiState,
  onChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
  // The text is seeded only on first composition, because remember has no key, so later changes to
  // uiState.input do not reset it. A null input starts as an empty string.
  var value by remember { mutableStateOf(uiState.input ?: "") }

  // A blank title adds neither the title text nor its spacer.
  if (!uiState.question.title.isBlank()) {
    TalaText.Title(uiState.question.title)
    TalaSpacer.VerticalSpacer()
  }

  val interactionSource = remember { MutableInteractionSource() }
  // Focus is tracked so that the hint gives way to the editable field as soon as the field gains
  // focus, even before anything is typed.
  val isFocused by interactionSource.collectIsFocusedAsState()

  BasicTextField(
    value = value,
    onValueChange = { input: String ->
      value = input
      onChange(value)
    },
    modifier = modifier,
    textStyle = TalaTextStyle.Body1.textStyle.copy(textAlign = TextAlign.Start),
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = true,
    interactionSource = interactionSource,
    cursorBrush = SolidColor(Color.Black),
    decorationBox = { innerTextField ->
      Column {
        // The fixed height keeps the divider in the same place when the hint is swapped for the
        // field.
        Box(Modifier.height(talaSpacerDimensions.extraLarge)) {
          // The hint replaces the field while it is empty and unfocused
          if (value.isEmpty() && !isFocused) {
            TalaText.Text(
              uiState.question.hint,
              color = TalaTextColor.Hint,
              textAlign = TextAlign.Center
            )
          } else {
            innerTextField()
          }
        }
        Divider()
        Error(uiState)
      }
    }
  )
}

@Composable
fun Divider() {
  HorizontalDivider(
    thickness = Dimensions.Borders.thin,
    color = Palette.Bone.medium
  )
}

@Composable
fun Error(
  uiState: TextBoxUiState,
  modifier: Modifier = Modifier
) {
  // The slot keeps its height even when there is no error, so the layout does not jump when the
  // error text appears.
  Box(modifier.height(talaSpacerDimensions.huge)) {
    if (uiState.isInErrorMode) {
      TalaTexts.error(
        elementModifier = Modifier.padding(top = talaSpacerDimensions.medium),
        text = uiState.question.error
      )
    }
  }
}
