package co.fentetia.loan.ui.acceptance.review

import co.fentetia.loan.domain.acceptance.models.UserConsentPolicy
import co.fentetia.loan.domain.acceptance.models.UserConsentPolicyType

/**
 * Holds one entry for each of the three consent types, each built with true.
 */
val defaultUserConsentPolicies: List<UserConsentPolicy> = listOf(
    UserConsentPolicy(UserConsentPolicyType.PRIVACY, true),
    UserConsentPolicy(UserConsentPolicyType.CREDIT_PULL, true),
    UserConsentPolicy(UserConsentPolicyType.LOAN_AGREEMENT, true)
)
