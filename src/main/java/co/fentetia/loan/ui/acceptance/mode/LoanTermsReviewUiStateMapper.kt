package co.fentetia.loan.ui.acceptance.mode

import co.fentetia.loan.ui.acceptance.mode.LoanReviewUiState

/**
 * Implemented by LoanTermsReviewUiStateMapperImpl; declares the members that its callers use.
 */
interface LoanTermsReviewUiStateMapper {
    fun buildReviewUiState(): LoanReviewUiState
}
