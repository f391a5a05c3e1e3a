/*
 * Status for backend processing; construction throws IllegalArgumentException for any status but
 * PROCESSING_BACKEND.
 */
package co.fentetia.atlas.kyc.api.models

data class KycProcessingBackend(
    val kycVerificationStatus: KycStatusModel.KycVerificationStatus
) :
    KycStatusModel() {

    init {
        require(kycVerificationStatus == KycStatusModel.KycVerificationStatus.PROCESSING_BACKEND)
    }

}
