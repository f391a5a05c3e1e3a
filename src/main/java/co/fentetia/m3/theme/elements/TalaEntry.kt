package co.fentetia.m3.theme.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
     * Forwards every argument unchanged to PhoneNumberEntry.PhoneNumberInput. enabled defaults to
     * false, so callers must pass true for an editable field.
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
        keyboardActions: p2.w0_2 = p2.w0_2.c,
        style: PhoneNumberInputStyle = PhoneNumberInputStyle.Standard,
        enabled: Boolean = false
    ){
        PhoneNumberEntry.PhoneNumberInput(
            number = number,
            value = value,
            countryCode = countryCode,
            modifier = modifier,
            trailingModifier = trailingModifier,
            label = label,
            imeAction = imeAction,
            keyboardActions = keyboardActions,
            style = style,
            enabled = enabled,
            onValueChange = onValueChange
        )
    }

    /**
     * Forwards every argument unchanged to PinEntry.PinInput. enabled has no default and must
     * always be given. isError defaults to true, so pass false for the normal state. maxDigits
     * defaults to 4.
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
        trailingAction: () -> Unit = {}
    ){
        PinEntry.PinInput(
            otpText = otpText,
            onPinChanged = onPinChanged,
            maxDigits = maxDigits,
            modifier = modifier,
            horizontalAlignment = horizontalAlignment,
            enabled = enabled,
            text = text,
            isError = isError,
            trailingAction = trailingAction
        )
    }
}
