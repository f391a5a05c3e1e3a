/*
 * Status-model subtype for a verification the backend is processing, with its documents.
 */
package co.fentetia.atlas.kyc.core.models

internal data class KycProcessingBackend(
    val kycVerificationStatus: KycStatusModel.KycVerificationStatus,
    val kycDocuments: List<KycStatusModel.KycDocument>,
) : KycStatusModel() {
    init {
        require(kycVerificationStatus == KycVerificationStatus.PROCESSING_BACKEND)
    }
}
