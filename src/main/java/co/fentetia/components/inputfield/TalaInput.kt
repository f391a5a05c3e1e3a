/*
 * Renders a centred, single-line text input with an optional title, subtitle and helper or error
 * subtext, all read from a TalaInputModel. Standard lays out the labels and passes the model's
 * string to InputTextComposable. InputTextComposable keeps its own TextFieldValue so the cursor
 * survives recomposition, and reports each edit back as a plain string. Focus is tracked with
 * onFocusChanged and passed as a flag to the decoration and container, where textFieldColors turns
 * it into indicator colours.
 */
package co.fentetia.components.inputfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.components.inputfield.model.TalaInputModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor

object TalaInput {

    @Composable
    fun DisplayText.TitleToCompose() {
        TalaText.TitleText(getText())
    }

    @Composable
    fun DisplayText.SubTitleToCompose() {
        TalaText.BodyText(getText())
    }

    @Composable
    fun InputSubtext.SubtextToCompose() {
        // The colour follows the subtext's kind: Helper uses the helper text colour and Error uses
        // the error colour.
        val textColor = when (this) {
            is InputSubtext.Helper -> TalaTextColor.HelperText
            is InputSubtext.Error -> TalaTextColor.Error
        }
        TalaText.BodyText(text.getText(), color = textColor)
    }

    @Composable
    fun Standard(
        model: TalaInputModel,
        modifier: Modifier = Modifier,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        onValueChange: (String) -> Unit = { },
        cursorControl: ((String) -> TextRange)? = null
    ) {
        Column(
            modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each optional part (title, subtitle, subtext) is left out entirely when its model
            // field is null.
            model.title?.let {
                it.TitleToCompose()
            }
            model.subTitle?.let {
                // This spacer is drawn only when a subtitle exists, so a title alone sits directly
                // above the tiny spacer.
                TalaSpacer.WidthSpacer()
                it.SubTitleToCompose()
            }
            TalaSpacer.TinySpacer()
            // A null hint passes through as null, so the decoration box shows no placeholder.
            InputTextComposable(
                model.value.getText(),
                model.hint?.getText(),
                keyboardOptions,
                onValueChange,
                Modifier.fillMaxWidth(),
                cursorControl
            )
            TalaSpacer.TinySpacer()
            model.subtext?.let {
                it.SubtextToCompose()
            }
        }
    }

    @Composable
    fun InputTextComposable(
        value: String,
        hint: String?,
        keyboardOptions: KeyboardOptions,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        cursorControl: ((String) -> TextRange)? = null
    ) {
        val focused = remember { mutableStateOf(false) }
        // Starts with the cursor after the last character, so "abc" gives TextRange(3). Because
        // remember has no key, later changes to value reach this state only through the effect
        // below.
        val cursorPosition = remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
        // Follows a new value from outside; the cursor is placed by cursorControl when given.
        LaunchedEffect(value) {
            // Text typed by the user is already stored by onValueChange, so an echo of the same
            // string is skipped. Only a different string from outside replaces the state. For
            // example, if the caller reformats "12" to "1,2", the cursor goes to
            // cursorControl("1,2") or else keeps the old selection.
            if (value != cursorPosition.value.text) {
                cursorPosition.value = TextFieldValue(
                    value,
                    if (cursorControl != null) cursorControl(value) else cursorPosition.value.selection
                )
            }
        }
        // The local state is set before onValueChange is called, so when the caller sends the same
        // text back, the effect finds it equal and leaves the cursor where it is.
        BasicTextField(
            value = cursorPosition.value,
            onValueChange = {
                cursorPosition.value = it
                onValueChange(it.text)
            },
            modifier.onFocusChanged { focused.value = it.isFocused },
            singleLine = true,
            textStyle = TalaTheme.getTypography().bodySmall,
            keyboardOptions = keyboardOptions,
            cursorBrush = SolidColor(Palette.Indicators.Focused),
            decorationBox = { innerTextField ->
                DecorationBox(
                    cursorPosition.value.text,
                    hint,
                    innerTextField,
                    focused.value
                )
            }
        )
    }

    /**
     * The positional true arguments mark the field as enabled and single-line. This interaction
     * source is not shared with the BasicTextField, so the shown focus comes from isFocused and
     * not from interactions.
     */
    @Composable
    private fun DecorationBox(
        value: String,
        hint: String?,
        innerTextField: @Composable () -> Unit,
        isFocused: Boolean
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        TextFieldDefaults.DecorationBox(
            value,
            innerTextField,
            true,
            true,
            VisualTransformation.None,
            interactionSource,
            isError = false,
            contentPadding = PaddingValues(
                top = TalaTheme.getSpacerDimensions().vertical,
                bottom = TalaTheme.getSpacerDimensions().vertical,
                start = TalaTheme.getSpacerDimensions().horizontal,
                end = TalaTheme.getSpacerDimensions().horizontal
            ),
            colors = textFieldColors(isFocused),
            placeholder = {
                hint?.let {
                    // The placeholder is only supplied when a hint exists, and its colour is set
                    // separately from the input text.
                    TalaText.Text(
                        hint,
                        color = TalaTextColor.PlaceHolder
                    )
                }
            }
        ) { TextInputContainer(interactionSource, isFocused) }
    }

    @Composable
    private fun TextInputContainer(
        interactionSource: InteractionSource,
        isFocused: Boolean
    ) {
        // The indicator line keeps the same thickness whether or not the field is focused, so
        // focus shows only as a colour change.
        TextFieldDefaults.Container(
            enabled = true,
            isError = false,
            interactionSource = interactionSource,
            colors = textFieldColors(isFocused),
            focusedIndicatorLineThickness = Dimensions.Borders.Standard,
            unfocusedIndicatorLineThickness = Dimensions.Borders.Standard
        )
    }

    @Composable
    fun textFieldColors(hasFocus: Boolean): TextFieldColors {
        // Because the focused, unfocused and disabled indicators all take this value, hasFocus
        // alone decides the line colour. For example, false gives the unfocused colour in every
        // state.
        val indicatorColor =
            if (hasFocus) Palette.Indicators.Focused else Palette.Indicators.Unfocused
        val unfocusedIndicatorColor =
            Palette.Indicators.Unfocused
        // All containers are transparent. The visible cursor is drawn by the cursorBrush passed to
        // BasicTextField, not by cursorColor here.
        return TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = Color.Transparent,
            errorCursorColor = indicatorColor,
            focusedIndicatorColor = indicatorColor,
            unfocusedIndicatorColor = indicatorColor,
            disabledIndicatorColor = indicatorColor,
            errorIndicatorColor = unfocusedIndicatorColor
        )
    }
}
