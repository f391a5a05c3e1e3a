/*
 * Holds the shared text field styling: a rounded shape and height and spacing values, plus
 * composable helpers that map IncodeTheme color tokens onto Material 3 text field colors and
 * status text. The color helpers read IncodeTheme, so they are @Composable and must be called from
 * composition. The shape and number getters are plain functions that can be called anywhere.
 * Height and spacing are Floats rather than Dp, so callers convert them themselves, for example
 * 56.0f.dp.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

object TextFieldStyles {

    /**
     * The shape is created once and shared by every caller of getShape.
     */
    private val shape = RoundedCornerShape(8.dp)
    private val fieldHeight = 56.0f
    private val fieldSpacing = 6.0f

    fun getShape() = shape

    fun getFieldHeight() = fieldHeight

    fun getFieldSpacing() = fieldSpacing

    /**
     * Picks the text color for status or label text. When isError is true it returns
     * textStatusNegative; otherwise it returns textBodyPrimary.
     */
    @Composable
    fun statusColor(isError: Boolean) = when {
        isError -> IncodeTheme.colorScheme.textStatusNegative
        else -> IncodeTheme.colorScheme.textBodyPrimary
    }

    /**
     * Builds a new TextFieldColors from the current theme on each call. In the error state the
     * text, icons, label, placeholder and cursor keep their normal colors. Only the container,
     * border and supporting text change, and the supporting text uses inputBorderNegative to match
     * the error border. In the disabled state the icons share the disabled text color,
     * inputTextFieldDisabled.
     */
    @Composable
    fun textFieldColors() = TextFieldDefaults.colors(
        focusedTextColor = IncodeTheme.colorScheme.inputTextFieldDefault,
        unfocusedTextColor = IncodeTheme.colorScheme.inputTextFieldDefault,
        disabledTextColor = IncodeTheme.colorScheme.inputTextFieldDisabled,
        errorTextColor = IncodeTheme.colorScheme.inputTextFieldDefault,

        focusedContainerColor = IncodeTheme.colorScheme.inputSurfaceActive,
        unfocusedContainerColor = IncodeTheme.colorScheme.inputSurfaceDefault,
        disabledContainerColor = IncodeTheme.colorScheme.inputSurfaceDisabled,
        errorContainerColor = IncodeTheme.colorScheme.inputSurfaceNegative,

        cursorColor = IncodeTheme.colorScheme.textBodyPrimary,
        errorCursorColor = IncodeTheme.colorScheme.textBodyPrimary,

        focusedIndicatorColor = IncodeTheme.colorScheme.inputBorderActive,
        unfocusedIndicatorColor = IncodeTheme.colorScheme.inputBorderDefault,
        disabledIndicatorColor = IncodeTheme.colorScheme.inputBorderDisabled,
        errorIndicatorColor = IncodeTheme.colorScheme.inputBorderNegative,

        focusedLeadingIconColor = IncodeTheme.colorScheme.inputIconDefault,
        unfocusedLeadingIconColor = IncodeTheme.colorScheme.inputIconDefault,
        disabledLeadingIconColor = IncodeTheme.colorScheme.inputTextFieldDisabled,
        errorLeadingIconColor = IncodeTheme.colorScheme.inputIconDefault,

        focusedTrailingIconColor = IncodeTheme.colorScheme.inputIconDefault,
        unfocusedTrailingIconColor = IncodeTheme.colorScheme.inputIconDefault,
        disabledTrailingIconColor = IncodeTheme.colorScheme.inputTextFieldDisabled,
        errorTrailingIconColor = IncodeTheme.colorScheme.inputIconDefault,

        focusedLabelColor = IncodeTheme.colorScheme.inputTextLabelDefault,
        unfocusedLabelColor = IncodeTheme.colorScheme.inputTextLabelDefault,
        disabledLabelColor = IncodeTheme.colorScheme.inputTextLabelDisabled,
        errorLabelColor = IncodeTheme.colorScheme.inputTextLabelDefault,

        focusedPlaceholderColor = IncodeTheme.colorScheme.inputTextFieldPlaceholder,
        unfocusedPlaceholderColor = IncodeTheme.colorScheme.inputTextFieldPlaceholder,
        disabledPlaceholderColor = IncodeTheme.colorScheme.inputTextFieldDisabled,
        errorPlaceholderColor = IncodeTheme.colorScheme.inputTextFieldPlaceholder,

        focusedSupportingTextColor = IncodeTheme.colorScheme.inputTextHelperDefault,
        unfocusedSupportingTextColor = IncodeTheme.colorScheme.inputTextHelperDefault,
        disabledSupportingTextColor = IncodeTheme.colorScheme.inputTextHelperDisabled,
        errorSupportingTextColor = IncodeTheme.colorScheme.inputBorderNegative
    )

}
