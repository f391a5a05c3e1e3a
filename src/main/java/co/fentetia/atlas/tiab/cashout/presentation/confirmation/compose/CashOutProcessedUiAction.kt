/*
 * Groups the four callbacks that the processed cash-out screen can fire, so they travel as one
 * value.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose

data class CashOutProcessedUiAction(
    val onCloseClick: () -> Unit,
    val onConfirmClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val onContactSupportClick: () -> Unit
) {
    companion object {
        /**
         * Supplies no-op defaults for places that need an instance but handle no events.
         */
        val defaultUiActions = CashOutProcessedUiAction(
            onCloseClick = {},
            onConfirmClick = {},
            onRetryClick = {},
            onContactSupportClick = {}
        )
    }
}
