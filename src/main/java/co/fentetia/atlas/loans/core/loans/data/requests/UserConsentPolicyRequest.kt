package co.fentetia.atlas.loans.core.loans.data.requests

import co.fentetia.loan.domain.acceptance.models.UserConsentPolicyType

/**
 * One policy the user consented to (or not), as the consent-policies call takes it.
 */
data class UserConsentPolicyRequest(
    val type: UserConsentPolicyType,
    val consent: Boolean
)
