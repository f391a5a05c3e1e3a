/*
 * Holds what an account-input screen shows: a title, input fields keyed by Int, a button label and
 * a loader flag.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

import androidx.compose.runtime.Stable
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText

data class InputAccountUiModel(
    val title: DisplayText,
    val userInputs: Map<Int, UserInput>,
    val buttonText: DisplayText,
    val showLoader: Boolean,
) {

    @Stable
    companion object {
        /**
         * Starting state, with empty texts, no input fields and the loader hidden.
         */
        val Empty = InputAccountUiModel(
            title = EmptyDisplayText,
            userInputs = emptyMap(),
            buttonText = EmptyDisplayText,
            showLoader = false
        )
    }
}
