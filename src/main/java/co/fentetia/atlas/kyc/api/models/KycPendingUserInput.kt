/*
 * Status awaiting user input, with its documents; construction throws IllegalArgumentException
 * unless the status is PENDING_USER_INPUT.
 */
package co.fentetia.atlas.kyc.api.models

data class KycPendingUserInput(
    val kycVerificationStatus: KycStatusModel.KycVerificationStatus,
    val kyc: List<KycStatusModel.KycDocument>
) :
    KycStatusModel() {

    init {
        require(kycVerificationStatus == KycStatusModel.KycVerificationStatus.PENDING_USER_INPUT)
    }

}
