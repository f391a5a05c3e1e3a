/*
 * Callbacks for the loan review screen: going back and choosing a row by its kind.
 */
package co.fentetia.atlas.lps.presentation.installments.review.presentation.model

data class LoanReviewUiActions(
    val onNavigateBackClicked: () -> Unit,
    val onItemSelected: (LoanReviewItemType) -> Unit
) {
    internal companion object {
        /**
         * Both callbacks do nothing.
         */
        val emptyUiActions = LoanReviewUiActions(
            onNavigateBackClicked = {},
            onItemSelected = {}
        )
    }
}
