/*
 * Groups the three click callbacks of the payment confirmation screen into one value.
 */
package co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.model

data class PaymentConfirmationUiActions(
    val onCloseClicked: () -> Unit,
    val onDoneClicked: () -> Unit,
    val onNavigateBackClicked: () -> Unit
) {

    companion object {

        /**
         * Shared instance whose callbacks all do nothing, for use where no handling is needed.
         */
        val emptyUiActions = PaymentConfirmationUiActions(
            onCloseClicked = {},
            onDoneClicked = {},
            onNavigateBackClicked = {}
        )
    }
}
