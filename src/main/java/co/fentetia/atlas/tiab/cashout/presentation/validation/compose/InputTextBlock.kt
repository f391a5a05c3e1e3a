/*
 * Composable wrapper that passes its key, user input, focus flag, focus requester and change
 * callback unchanged, in the same order, to InputText.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

@Composable
internal fun InputTextBlock(
    inputKey: Int,
    userInput: UserInput,
    requestFocus: Boolean,
    focusRequester: FocusRequester,
    onInputTextChanged: (key: Int, input: String) -> Unit,
) {
    InputText(
        inputKey,
        userInput,
        requestFocus,
        focusRequester,
        onInputTextChanged,
    )
}
