/*
 * Draws a four-slot numeric PIN entry. pinInput stacks a text field, an optional error line and an
 * optional text button in a column. pinTextField keeps a real BasicTextField for keyboard input
 * but shows pinRow in its decoration box instead of the field's text. pinRow draws one pinDigit
 * per slot, with an underline that marks the next slot to fill. The caller owns the pin string:
 * each edit goes out through onPinTextChange, and the digits only change once the new value is
 * passed back in as pin.
 */
package co.fentetia.m3.theme.elements.entries

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.talaColors
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag

object PinEntry {

    @Composable
    fun pinInput(
        pin: String,
        onPinTextChange: (String) -> Unit,
        modifier: Modifier,
        entry: Alignment.Horizontal,
        enabled: Boolean,
        text: DisplayText?,
        text1: DisplayText?,
        isError: Boolean,
        actionOnClick: () -> Unit
    ) {

        // The row in pinRow repeats a separate literal 4, so this limit and the number of drawn
        // slots must be changed together.
        val otpCount = 4

        // Keyed on Unit, so the check runs once when pinInput enters composition. Only the initial
        // pin is checked; later longer values pass through and the exception is thrown from the
        // effect's coroutine.
        LaunchedEffect(Unit) {
            if (pin.length > otpCount) {
                throw IllegalArgumentException(
                    "Otp text value must not have more than otpCount: $otpCount characters"
                )
            }
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = entry
        ) {
            // The keyboard is requested only while isError is true.
            pinTextField(pin, onPinTextChange, enabled, showKeyboard = isError)
            // Both optional rows are aligned to the column's end edge, whatever alignment entry
            // gives the field.
            errorText(text1, Modifier.align(Alignment.End))
            actionButton(text, actionOnClick, Modifier.align(Alignment.End))
        }
    }

    @Composable
    fun pinTextField(
        pin: String,
        onPinTextChange: (String) -> Unit,
        enabled: Boolean,
        modifier: Modifier = Modifier,
        showKeyboard: Boolean
    ) {

        // The value is rebuilt on every composition with the selection at the end, so the cursor
        // always sits after the last digit. For example, pin "12" gives TextRange(2).
        val textFieldValue = TextFieldValue(pin, TextRange(pin.length))
        val focusRequester = remember { FocusRequester() }
        // Leaving and re-entering this branch disposes and restarts the effect, so focus and
        // keyboard are requested again each time showKeyboard turns true. The keyboard controller
        // may be null, in which case only focus is requested.
        if (showKeyboard) {
            val keyboard = LocalSoftwareKeyboardController.current
            LaunchedEffect(focusRequester) {
                focusRequester.requestFocus()
                keyboard?.show()
            }
        }

        // onValueChange forwards only the text and applies no length or digit filter; any limit
        // must come from the caller.
        BasicTextField(
            value = textFieldValue,
            onValueChange = { onPinTextChange(it.text) },
            modifier = modifier.padding(top = talaSpacerDimensions.size8)
                .background(Color.Transparent)
                .focusRequester(
                    focusRequester
                ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            // The digit row is drawn in place of the field's own text
            decorationBox = {
                pinRow(pin, enabled)
            }
        )
    }

    @Composable
    fun pinRow(pin: String, masked: Boolean) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each slot is followed by a spacer, including the last one.
            repeat(4) {
                pinDigit(it, pin, masked)
                TalaSpacer.TinySpacer()
            }
        }
    }

    @Composable
    fun pinDigit(index: Int, pin: String, masked: Boolean) {
        // For pin "12", slot 2 is the cursor and gets the brand-colored underline. A full
        // four-digit pin has no cursor slot.
        val isCursor = pin.length == index
        // Slots at or past the pin length are blank. Filled slots show the digit when masked is
        // true and a bullet otherwise.
        val char = when {
            index >= pin.length -> ""
            masked -> pin[index].toString()
            else -> "\u2022"
        }
        Column(
            modifier = Modifier.padding(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TalaText.Text(
                text = char,
                modifier = Modifier.width(talaSpacerDimensions.size48),
                textAlign = TextAlign.Center
            )
            val color = when {
                isCursor -> talaColors.brand.primary
                else -> talaColors.neutral.light
            }
            HorizontalDivider(
                modifier = Modifier.width(talaSpacerDimensions.size48),
                thickness = 2.dp,
                color = color
            )
        }
    }

    @Composable
    fun errorText(text: DisplayText?, modifier: Modifier) {
        // A null text draws nothing, so no space is reserved for the error line.
        if (text != null) {
            val modText = text.getText()
            val modifier2 = modifier.padding(top = talaSpacerDimensions.size8)
            TalaText.TitleText(
                modText,
                modifier = modifier2.debugTestTag("pin_error_text"),
                color = TalaTextColor.Error
            )
        }
    }

    @Composable
    fun actionButton(
        text: DisplayText?,
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        // A null text omits the button entirely.
        if (text != null) {
            TalaButtons.TextButton(
                text,
                onClick,
                modifier
            )
        }
    }

}
