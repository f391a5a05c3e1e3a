/*
 * Composable wrapper that passes its user input, display texts, error subtext, change callback,
 * key and focus requester straight through to SetInputText.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.m3.theme.models.DisplayText

@Composable
internal fun SetInputTextBlock(
    userInput: UserInput,
    header: DisplayText,
    subHeader: DisplayText,
    hint: DisplayText,
    error: InputSubtext.Error,
    onValueChange: (String) -> Unit,
    key: Int,
    focusRequester: FocusRequester,
) {
    // The arguments are positional, and header, subHeader and hint are all DisplayText, so a
    // parameter reorder in SetInputText would mismatch them without a compile error.
    SetInputText(
        userInput,
        header,
        subHeader,
        hint,
        error,
        onValueChange,
        key,
        focusRequester,
    )
}
