/*
 * Holds flags for the recovery actions allowed; both default to false when not given.
 */
package co.fentetia.common.core.domain.models

data class RecoveriesProductAvailability(
    val canCreatePtp: Boolean = false,
    val canCreatePaymentPlan: Boolean = false
)
