/*
 * Status-model subtype awaiting the backend; the init check rejects any status but
 * PENDING_BACKEND.
 */
package co.fentetia.atlas.kyc.core.models

internal data class KycPendingBackend(
    val kycVerificationStatus: KycStatusModel.KycVerificationStatus,
) : KycStatusModel() {
    init {
        require(kycVerificationStatus == KycVerificationStatus.PENDING_BACKEND)
    }
}
