/*
 * Wraps a list of KYC documents as the success case of KycStatusModel.
 */
package co.fentetia.atlas.kyc.core.models

data class KycSuccess(
    val kycVerificationStatus: KycStatusModel.KycVerificationStatus,
    val kyc: List<KycStatusModel.KycDocument>,
) : KycStatusModel() {
    init {
        // Any other status throws IllegalArgumentException during construction.
        require(kycVerificationStatus == KycStatusModel.KycVerificationStatus.SUCCESS)
    }
}
