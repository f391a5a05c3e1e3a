/*
 * Success status model that throws IllegalArgumentException unless its status is SUCCESS.
 */
package co.fentetia.atlas.kyc.api.models

data class KycSuccess(
  val kycVerificationStatus: KycVerificationStatus
) : KycStatusModel() {

  init {
    require(kycVerificationStatus == KycVerificationStatus.SUCCESS)
  }
}
