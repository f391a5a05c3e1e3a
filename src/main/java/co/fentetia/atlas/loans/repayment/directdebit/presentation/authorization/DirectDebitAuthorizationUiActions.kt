/*
 * Bundles six no-argument click callbacks into one value, so a screen can receive every handler
 * together instead of six separate lambdas.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

data class DirectDebitAuthorizationUiActions(
    val onCloseClick: () -> Unit,
    val onNavigationClick: () -> Unit,
    val onRequestFormClick: () -> Unit,
    val onAuthorizeClick: () -> Unit,
    val onChooseOtherMethodClick: () -> Unit,
    val onRetryClick: () -> Unit,
) {

    companion object {
        /**
         * A no-op instance in which every callback does nothing, usable wherever a value is needed
         * but no behaviour is.
         */
        val defaultUiActions = DirectDebitAuthorizationUiActions(
            onCloseClick = {},
            onNavigationClick = {},
            onRequestFormClick = {},
            onAuthorizeClick = {},
            onChooseOtherMethodClick = {},
            onRetryClick = {},
        )
    }
}
