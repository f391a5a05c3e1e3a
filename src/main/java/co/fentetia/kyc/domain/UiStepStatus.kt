/*
 * UI-level status of a step: submitted, or still pending.
 */
package co.fentetia.kyc.domain

enum class UiStepStatus {
    SUBMITTED,
    PENDING
}
