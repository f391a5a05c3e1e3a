/*
 * Single-method contract that produces a LoanReviewUiState from no arguments.
 */
package co.fentetia.loan.ui.acceptance.mode


interface LoanTermsReviewUiStateMapper {
    fun buildReviewUiState(): LoanReviewUiState
}
