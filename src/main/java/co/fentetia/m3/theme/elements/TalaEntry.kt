/*
 * Gives a phone-number field and a one-time-code field behind one object. Each call forwards
 * straight to PhoneNumberEntry or PinEntry and renames the parameters on the way. The object holds
 * no state.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import co.fentetia.m3.theme.elements.entries.PhoneNumberEntry
import co.fentetia.m3.theme.elements.entries.PhoneNumberInputStyle
import co.fentetia.m3.theme.elements.entries.PinEntry
import co.fentetia.m3.theme.models.DisplayText

/**
 * Entry facade.
 */
object TalaEntry {
    /**
     * The public names do not match what they drive. value becomes the hint and number is the
     * shown text. trailingModifier goes to the inner field, and keyboardActions is passed as
     * transform. enabled sets startWithCursorAtEnd, not whether the field can be edited.
     */
    @Composable
    fun PhoneNumberField(
        number: String,
        countryCode: String,
        modifier: Modifier = Modifier,
        trailingModifier: Modifier = Modifier,
        label: String? = null,
        value: String,
        onValueChange: (String) -> Unit,
        imeAction: ImeAction = ImeAction.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        style: PhoneNumberInputStyle = PhoneNumberInputStyle.Standard,
        enabled: Boolean = false
    ){
        PhoneNumberEntry.PhoneNumber(
            number = number,
            hint = value,
            countryCode = countryCode,
            modifier = modifier,
            fieldModifier = trailingModifier,
            label = label,
            doneKey = imeAction,
            transform = keyboardActions,
            style = style,
            startWithCursorAtEnd = enabled,
            onValueChange = onValueChange
        )
    }

    /**
     * Forwards to PinEntry.pinInput: enabled shows the digits, isError brings up the keyboard,
     * text labels the action under the field (trailingAction) and error is shown above it. The
     * entry always has four digits.
     */
    @Composable
    fun OtpField(
        otpText: String,
        onPinChanged: (String) -> Unit,
        modifier: Modifier = Modifier,
        horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
        maxDigits: Int = 4,
        enabled: Boolean,
        text: DisplayText? = null,
        isError: Boolean = true,
        trailingAction: () -> Unit = {},
        error: DisplayText? = null,
    ){
        // horizontalAlignment goes in as entry and error as text1. onPinChanged receives each new
        // pin string from PinEntry.
        PinEntry.pinInput(
            pin = otpText,
            onPinTextChange = onPinChanged,
            modifier = modifier,
            entry = horizontalAlignment,
            enabled = enabled,
            text = text,
            text1 = error,
            isError = isError,
            actionOnClick = trailingAction
        )
    }
}
