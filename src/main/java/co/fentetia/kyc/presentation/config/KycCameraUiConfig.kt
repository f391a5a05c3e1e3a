package co.fentetia.kyc.presentation.config

data class KycCameraUiConfig(
  /**
   * If true, then crop the selfie image.
   * If false, then doesn't crop image.
   */
  val cropSelfieImage: Boolean,
) {
  /**
   * Every CROP_ON_* constant crops the selfie, and only CROP_OFF does not. Data class equality
   * makes all CROP_ON_* values equal.
   */
  companion object {
    val CROP_ON_PRIMARY = KycCameraUiConfig(cropSelfieImage = true)
    val CROP_ON_SECONDARY = KycCameraUiConfig(cropSelfieImage = true)
    val CROP_ON_TERTIARY = KycCameraUiConfig(cropSelfieImage = true)
    val CROP_ON_QUATERNARY = KycCameraUiConfig(cropSelfieImage = true)
    val CROP_ON_QUINARY = KycCameraUiConfig(cropSelfieImage = true)
    val CROP_ON_SENARY = KycCameraUiConfig(cropSelfieImage = true)
    val CROP_OFF = KycCameraUiConfig(cropSelfieImage = false)
  }
}
