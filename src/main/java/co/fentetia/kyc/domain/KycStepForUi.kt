/*
 * Wraps a KycStep with its UI type, status and first-pending flag.
 */
package co.fentetia.kyc.domain

data class KycStepForUi(
    val uiStepType: UiStepType,
    val uiStepStatus: UiStepStatus,
    val kycStep: KycStep,
    val firstPendingStep: Boolean
)
