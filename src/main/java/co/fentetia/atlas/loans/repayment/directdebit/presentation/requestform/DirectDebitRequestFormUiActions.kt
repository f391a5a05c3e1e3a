/*
 * Groups the three click callbacks handed to the request form screen as a single value; the
 * companion supplies a no-op default.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform

data class DirectDebitRequestFormUiActions(
    val onCloseClick: () -> Unit,
    val onConfirmClick: () -> Unit,
    val onNavigationClick: () -> Unit,
) {
    companion object {
        /**
         * Actions that do nothing.
         */
        val defaultUiActions = DirectDebitRequestFormUiActions(
            onCloseClick = {},
            onConfirmClick = {},
            onNavigationClick = {},
        )
    }
}
