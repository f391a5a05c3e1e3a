/*
 * Status-model subtype for a verification waiting on the user, carrying its document list and
 * optional partner attempt details.
 */
package co.fentetia.atlas.kyc.core.models

import com.google.gson.annotations.SerializedName

internal data class KycPendingUserInput(
    val kycVerificationStatus: KycStatusModel.KycVerificationStatus,
    val kyc: List<KycStatusModel.KycDocument>,
    @SerializedName("kycAttemptStatus")
    val partnerAttemptStatus: KycStatusModel.PartnerAttemptStatus? = null,
    val otpVerificationRequired: Boolean = false,
    val partnerVerificationId: String? = null,
) : KycStatusModel() {
    init {
        require(kycVerificationStatus == KycVerificationStatus.PENDING_USER_INPUT)
    }
}
