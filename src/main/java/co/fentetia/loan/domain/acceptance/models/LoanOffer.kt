package co.fentetia.loan.domain.acceptance.models

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

/**
 * Callers that omit isPricingTest get a non-test offer (false).
 */
data class LoanOffer(
    val id: String,
    val isRecommended: Boolean,
    val recommendationReason: String?,
    val loanAmount: Money,
    val isPricingTest: Boolean = false,
    val showMultiLoan: Boolean = false,
    val loanTerms: List<LoanTerm>? = null,
    /** The user's KYC state that the offer's terms' review goes on with, when the server gives it. */
    val kycInfo: KycInfo? = null,
) : Serializable
