package co.fentetia.loan.ui.acceptance.mode

/**
 * Marker interface with no members, so implementers need to provide nothing.
 */
interface LoanTermsReviewUiStateMapper
