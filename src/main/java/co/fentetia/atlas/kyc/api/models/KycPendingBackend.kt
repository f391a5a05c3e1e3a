package co.fentetia.atlas.kyc.api.models

/** KYC verification status - pending verification response from backend. */
data class KycPendingBackend(
    /** KYC verification status. */
    val kycVerificationStatus: KycStatusModel.KycVerificationStatus
) :
    KycStatusModel() {

    /**
     * Throws IllegalArgumentException for any status other than PENDING_BACKEND, which keeps the
     * subclass and its status consistent.
     */
    init {
        require(kycVerificationStatus == KycStatusModel.KycVerificationStatus.PENDING_BACKEND)
    }

}
