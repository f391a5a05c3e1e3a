/*
 * Lists each stage onboarding can reach, from loan application through decision, offer and
 * identity checks. Because the class is sealed, a when over it can be exhaustive without an else
 * branch.
 */
package co.fentetia.legacy.cards.universalonboarding.domain.model

import co.fentetia.common.core.domain.models.Money

sealed class UniversalOnboardingStatus {
    object LoanApplicationStarted : UniversalOnboardingStatus()
    object LoanDecisionInProgress : UniversalOnboardingStatus()
    object FraudRejected : UniversalOnboardingStatus()
    /**
     * One of only two states that carry data: the offered amount plus a format string.
     */
    data class LoanDecisionApproved(
        val loanAmountOffered: Money,
        val moneyFormat: String
    ) : UniversalOnboardingStatus()
    object LoanDecisionRejected : UniversalOnboardingStatus()
    object LoanOfferRejected : UniversalOnboardingStatus()
    object KycInProgress : UniversalOnboardingStatus()
    /**
     * The other state with data, holding the identity details tied to the retry.
     */
    data class KycRetry(val kycInfo: KycInfo) : UniversalOnboardingStatus()
    object KycRejected : UniversalOnboardingStatus()
    object Unknown : UniversalOnboardingStatus()
}
