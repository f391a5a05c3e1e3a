/*
 * Retry-state status model holding its list of KYC documents.
 */
package co.fentetia.atlas.kyc.api.models

data class KycRetry(
  val kycVerificationStatus: KycVerificationStatus,
  val kyc: List<KycDocument>
) : KycStatusModel() {

  init {
    // Construction with any other status throws IllegalArgumentException.
    require(kycVerificationStatus == KycVerificationStatus.RETRY)
  }

}
