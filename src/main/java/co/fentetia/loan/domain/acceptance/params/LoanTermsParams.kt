package co.fentetia.loan.domain.acceptance.params

import java.io.Serializable

/**
 * Serializable, so every field added here must also be serializable, or writing it fails.
 */
data class LoanTermsParams(
    val loanApplicationId: Long
) : Serializable {
    companion object {
        /** The params of the legacy (line-of-credit) offer's terms, which belong to no loan application yet. */
        val LegacyLoanTermsParams = LoanTermsParams(loanApplicationId = 0L)
    }
}
