/*
 * Lists the three policy kinds that a UserConsentPolicy can refer to.
 */
package co.fentetia.loan.domain.acceptance.models

enum class UserConsentPolicyType {
    PRIVACY,
    CREDIT_PULL,
    LOAN_AGREEMENT
}
