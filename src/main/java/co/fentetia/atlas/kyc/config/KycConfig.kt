/*
 * Pairs a UI configuration with an upload configuration to form one KYC setup, and defines seven
 * named presets. Each preset only picks the matching KycUiConfig preset and leaves the upload side
 * at its default.
 */
package co.fentetia.atlas.kyc.config

import co.fentetia.atlas.kyc.config.data.config.KycDataConfig
import co.fentetia.atlas.kyc.config.presentation.config.KycUiConfig

data class KycConfig(
    val kycUiConfig: KycUiConfig,
    val uploadConfig: KycDataConfig = KycDataConfig.DEFAULT_CLEAN_AND_SUBMIT
) {
    /**
     * Every preset omits uploadConfig, so all of them submit with DEFAULT_CLEAN_AND_SUBMIT and
     * differ only in kycUiConfig.
     */
    companion object {
        val standardConfig = KycConfig(
            kycUiConfig = KycUiConfig.standard
        )

        val alternateConfig = KycConfig(
            kycUiConfig = KycUiConfig.alternate
        )

        val compactConfig = KycConfig(
            kycUiConfig = KycUiConfig.compact
        )

        val longDescriptionConfig = KycConfig(
            kycUiConfig = KycUiConfig.longDescription
        )

        val croppedConfig = KycConfig(
            kycUiConfig = KycUiConfig.cropped
        )

        val extendedConfig = KycConfig(
            kycUiConfig = KycUiConfig.extended
        )

        val normalCameraConfig = KycConfig(
            kycUiConfig = KycUiConfig.normalCamera
        )
    }
}
