/*
 * The two kinds of loan review row, both added by the mapper.
 */
package co.fentetia.atlas.lps.presentation.installments.review.presentation.model

enum class LoanReviewItemType {
    BORROWING_HISTORY,
    ACCOUNT_STATEMENTS
}
