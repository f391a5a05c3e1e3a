/*
 * Private composable that passes its display texts, error subtext, change callback, key and focus
 * requester straight through to PhoneNumberInputText.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.m3.theme.models.DisplayText

@Composable
private fun PhoneNumberInputTextBlock(
    value: DisplayText,
    countryCode: DisplayText,
    header: DisplayText,
    hint: DisplayText,
    error: InputSubtext.Error,
    onValueChange: (String) -> Unit,
    key: Int,
    focusRequester: FocusRequester,
) {
    // The arguments are positional, and value, countryCode, header and hint are all DisplayText,
    // so a parameter reorder in PhoneNumberInputText would mismatch them without a compile error.
    PhoneNumberInputText(
        value,
        countryCode,
        header,
        hint,
        error,
        onValueChange,
        key,
        focusRequester,
    )
}
