/*
 * Bundles the three callbacks an account-input screen calls: cancel, confirm, and a text edit
 * reported with the field's Int position.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

import androidx.compose.runtime.Stable

data class InputAccountUiActions(
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val onInputTextChanged: (viewPosition: Int, newText: String) -> Unit,
) {

    @Stable
    companion object {
        /**
         * Handlers that do nothing, for use where no real callbacks are supplied.
         */
        internal val defaultUiActions = InputAccountUiActions(
            onCancel = {},
            onConfirm = {},
            onInputTextChanged = { _, _ -> }
        )
    }
}
