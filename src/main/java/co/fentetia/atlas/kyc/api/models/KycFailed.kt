package co.fentetia.atlas.kyc.api.models

/** KYC verification status - failed. */
data class KycFailed(
    /** KYC verification status. */
    val kycVerificationStatus: KycStatusModel.KycVerificationStatus
) :
    KycStatusModel() {

    /**
     * Construction throws IllegalArgumentException unless the status is FAILED, so this type
     * always matches its status.
     */
    init {
        require(kycVerificationStatus == KycStatusModel.KycVerificationStatus.FAILED)
    }

}
