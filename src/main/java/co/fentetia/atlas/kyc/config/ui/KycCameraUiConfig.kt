/*
 * Holds a single camera switch that decides whether the selfie image is cropped, with seven named
 * presets. Only nonCropping turns cropping off.
 */
package co.fentetia.atlas.kyc.config.ui

data class KycCameraUiConfig(
    val cropSelfieImage: Boolean,
) {
    companion object {
        /**
         * The six cropping presets hold the same single value, so they compare equal.
         */
        val standard = KycCameraUiConfig(
            cropSelfieImage = true
        )

        val alternate = KycCameraUiConfig(
            cropSelfieImage = true
        )
        val compact = KycCameraUiConfig(
            cropSelfieImage = true
        )
        val longDescription = KycCameraUiConfig(
            cropSelfieImage = true
        )
        val cropped = KycCameraUiConfig(
            cropSelfieImage = true
        )
        val extended = KycCameraUiConfig(
            cropSelfieImage = true
        )
        val nonCropping = KycCameraUiConfig(
            cropSelfieImage = false
        )
    }
}
