package co.fentetia.loan.domain.acceptance.params

import java.io.Serializable

/**
 * Serializable, so every field added here must also be serializable, or writing it fails.
 */
data class LoanTermsParams(
    val loanApplicationId: Long
) : Serializable
