/*
 * Draws a single-line phone number field: a fixed country code, a vertical divider, then the
 * editable number with a hint overlaid while it is blank. PhoneNumber keeps its own TextFieldValue
 * so the cursor and selection survive recomposition, reports only the text upward through
 * onValueChange, and resyncs when the caller's number differs. The field's decoration box is where
 * renderNumber, renderSpacer and renderHint are placed in a Row, and each picks its text
 * composable from the same PhoneNumberInputStyle.
 */
package co.fentetia.m3.theme.elements.entries

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.textStyle
import co.fentetia.m3.theme.talaSpacerDimensions
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.VerticalDivider

object PhoneNumberEntry {

    @Composable
    fun renderNumber(text: String, style: PhoneNumberInputStyle) {
        val dimens = talaSpacerDimensions
        val textModifier = Modifier
            .padding(top = dimens.entryTopSpacing)
            .padding(end = dimens.entryInnerSpacing)

        when (style) {
            PhoneNumberInputStyle.Signup -> {
                TalaText.StyledText(
                    text,
                    modifier = textModifier
                )
            }
            PhoneNumberInputStyle.Standard -> {
                TalaText.SubtitleText(
                    text,
                    modifier = textModifier
                )
            }
        }
    }

    @Composable
    fun renderHint(
        field: @Composable () -> Unit,
        hint: String,
        showPlaceholder: Boolean,
        style: PhoneNumberInputStyle
    ) {
        val dimens = talaSpacerDimensions
        val textModifier = Modifier
            .padding(top = dimens.entryTopSpacing)
            .padding(bottom = dimens.entryInnerSpacing)
        Box(modifier = textModifier) {
            field()
            if (showPlaceholder) {
                when (style) {
                    PhoneNumberInputStyle.Signup -> {
                        TalaText.StyledText(
                            hint,
                            color = TalaTextColor.Hint,
                            modifier = Modifier.align(Alignment.CenterStart)
                        )
                    }
                    PhoneNumberInputStyle.Standard -> {
                        TalaText.SubtitleText(
                            hint,
                            color = TalaTextColor.Hint,
                            modifier = Modifier.align(Alignment.CenterStart)
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun renderSpacer() {
        // Divider between the country code and the number
        VerticalDivider(Modifier, Dimensions.Spacers.dividerThickness, Palette.Bone.dividerColor)
    }

    @Composable
    fun PhoneNumber(
        number: String,
        hint: String,
        countryCode: String,
        modifier: Modifier,
        fieldModifier: Modifier,
        label: String?,
        doneKey: ImeAction,
        transform: KeyboardActions,
        style: PhoneNumberInputStyle,
        startWithCursorAtEnd: Boolean,
        onValueChange: (String) -> Unit
    ) {
        var active by remember { mutableStateOf(false) }

        // Only read on the first composition because remember ignores later values; for number
        // "555" with the flag set, the cursor starts at TextRange(3, 3).
        val initSelection = if (startWithCursorAtEnd) {
            TextRange(number.length, number.length)
        }else{
            TextRange.Zero
        }

        // Local state holds the selection that a plain String could not, so typing does not jump
        // the cursor.
        var textFieldValue by remember {
            mutableStateOf(
                TextFieldValue(
                    text = number,
                    selection = initSelection
                )
            )
        }

        // When the caller echoes back exactly what was typed, the texts match and the selection is
        // left alone; if the caller changes or replaces the number, the text is replaced and the
        // cursor is put at its end.
        LaunchedEffect(number){
            if (number != textFieldValue.text) {
                textFieldValue = TextFieldValue(
                    text = number,
                    selection = TextRange(
                        number.length,
                        number.length
                    )
                )
            }
        }
        // Applies only to the typed digits; the country code and hint get their look from the
        // TalaText composables chosen in renderNumber and renderHint.
        val textStyle = when (style) {
            PhoneNumberInputStyle.Signup -> TalaTextStyle.Header1.textStyle
            PhoneNumberInputStyle.Standard -> TalaTextStyle.Body1.textStyle
        }
        Column(
            modifier = modifier
        ) {
            if (label != null) {
                TalaText.OverlineText(text = label)
            }
            BasicTextField(
                value = textFieldValue,
                onValueChange = {
                    onValueChange(it.text)
                    textFieldValue = it
                },
                modifier = Modifier
                    .onFocusChanged { active = it.isFocused }
                    .then(fieldModifier),
                textStyle = textStyle,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = doneKey
                ),
                keyboardActions = transform,
                singleLine = true
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Row {
                        renderNumber(countryCode, style)
                        renderSpacer()
                        renderHint(
                            it,
                            hint,
                            number.isBlank(),
                            style
                        )
                    }
                }
            }
        }
    }
}
