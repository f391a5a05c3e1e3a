/*
 * Records whether the user gave consent for one policy type.
 */
package co.fentetia.loan.domain.acceptance.models

data class UserConsentPolicy(
    val type: UserConsentPolicyType,
    val consent: Boolean
)
