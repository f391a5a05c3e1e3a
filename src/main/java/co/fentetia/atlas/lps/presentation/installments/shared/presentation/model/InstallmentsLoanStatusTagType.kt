/*
 * Picks the loan status tag, and NONE makes InstallmentsLoanStatusTag render nothing.
 */
package co.fentetia.atlas.lps.presentation.installments.shared.presentation.model

enum class InstallmentsLoanStatusTagType {
    PAST_DUE,
    OVER_DUE,
    NONE
}
