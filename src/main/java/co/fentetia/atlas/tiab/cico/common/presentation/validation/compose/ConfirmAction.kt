/*
 * Wraps the confirm callback of the UI actions as a no-argument function.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

/**
 * Confirm button click handler.
 */
internal class ConfirmAction(private val uiActions: InputAccountUiActions) : () -> Unit {
    override fun invoke() {
        uiActions.onConfirm()
    }
}
