/*
 * Private composable that passes its display texts, error subtext, change callback, key, focus
 * requester and suggestion list straight through to UpiIdText.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.m3.theme.models.DisplayText

@Composable
private fun UpiIdTextBlock(
    value: DisplayText,
    header: DisplayText,
    hint: DisplayText,
    error: InputSubtext.Error,
    onValueChange: (String) -> Unit,
    key: Int,
    focusRequester: FocusRequester,
    suggestionTextList: List<DisplayText>,
) {
    // The arguments are positional, and value, header and hint are all DisplayText, so a parameter
    // reorder in UpiIdText would mismatch them without a compile error.
    UpiIdText(
        value,
        header,
        hint,
        error,
        onValueChange,
        key,
        focusRequester,
        suggestionTextList,
    )
}
