/*
 * Seven employment states, listed in the order that ordinal and values() follow.
 */
package co.fentetia.wallet.apply.domain.model

enum class EmploymentStatus {
    EMPLOYED,
    CONSULTANT,
    BUSINESS_OWNER,
    FREELANCER,
    UNEMPLOYED,
    RETIRED,
    STUDENT
}
