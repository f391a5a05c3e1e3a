/*
 * Status model that carries the documents of a verification marked for retry.
 */
package co.fentetia.atlas.kyc.core.models

data class KycRetry(val kycVerificationStatus: KycStatusModel.KycVerificationStatus,
                    val kyc: List<KycStatusModel.KycDocument>) : KycStatusModel(){
    init {
        // Construction throws IllegalArgumentException for any status other than RETRY.
        require(kycVerificationStatus == KycStatusModel.KycVerificationStatus.RETRY)
    }
}
