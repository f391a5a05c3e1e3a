/*
 * Groups the six click callbacks of the confirm-payment screen, so one value can be passed around
 * instead of six separate lambdas.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmpayment

data class ConfirmPaymentUiAction(
    val onTryAgainClick: () -> Unit,
    val onUpdateNequiNumberClick: () -> Unit,
    val onChooseAnotherPaymentClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val onOpenPaymentAppClick: () -> Unit,
    val onGoToHomeClick: () -> Unit
) {
    companion object {
        /**
         * Every callback does nothing, so clicks have no effect until real handlers are supplied.
         */
        val defaultUiActions = ConfirmPaymentUiAction(
            onTryAgainClick = {},
            onUpdateNequiNumberClick = {},
            onChooseAnotherPaymentClick = {},
            onCloseClick = {},
            onOpenPaymentAppClick = {},
            onGoToHomeClick = {}
        )
    }
}
