/*
 * Bundles the display state for an input-account screen (title, inputs keyed by index, button
 * text, loader flag), with an empty, non-loading default instance.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText

data class InputAccountUiModel(
    val title: DisplayText,
    val userInputs: Map<Int, UserInput>,
    val buttonText: DisplayText,
    val showLoader: Boolean,
) {
    companion object {
        val defaultData = InputAccountUiModel(
            title = EmptyDisplayText,
            userInputs = emptyMap(),
            buttonText = EmptyDisplayText,
            showLoader = false,
        )
    }
}
