/*
 * Status-model subtype for a failed verification; construction throws unless the status is FAILED.
 */
package co.fentetia.atlas.kyc.core.models

internal data class KycFailed(
    val kycVerificationStatus: KycStatusModel.KycVerificationStatus,
) : KycStatusModel() {
    init {
        require(kycVerificationStatus == KycVerificationStatus.FAILED)
    }
}
