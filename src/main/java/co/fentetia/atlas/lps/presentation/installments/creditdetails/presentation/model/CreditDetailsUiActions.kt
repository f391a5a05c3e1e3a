/*
 * Groups seven click callbacks for a credit details screen into one immutable value, so UI code
 * takes a single object and calls the matching lambda for each user gesture.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model

/**
 * As a data class, two instances are equal only when each pair of callbacks is the same lambda
 * instance, because lambdas compare by identity.
 */
data class CreditDetailsUiActions(
    val onNavigateBackClicked: () -> Unit,
    val onEarlyPaymentLearnMoreClicked: () -> Unit,
    val onViewAgreementClicked: () -> Unit,
    val onViewCoverSheetClicked: () -> Unit,
    val onViewFullHistoryClicked: () -> Unit,
    val onMakePaymentClicked: () -> Unit,
    val onHelpClicked: () -> Unit,
) {

    companion object {
        // Actions that do nothing, for previews and initial state
        val emptyUiActions = CreditDetailsUiActions(
            onNavigateBackClicked = {},
            onEarlyPaymentLearnMoreClicked = {},
            onViewAgreementClicked = {},
            onViewCoverSheetClicked = {},
            onViewFullHistoryClicked = {},
            onMakePaymentClicked = {},
            onHelpClicked = {},
        )
    }
}
