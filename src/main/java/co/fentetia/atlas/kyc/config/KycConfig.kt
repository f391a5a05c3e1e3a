package co.fentetia.atlas.kyc.config

import co.fentetia.atlas.kyc.config.presentation.config.KycUiConfig

/**
 * Each preset wraps the KycUiConfig preset of the same name. Data-class equality means
 * standardConfig, alternateConfig, compactConfig, croppedConfig and extendedConfig are equal.
 */
data class KycConfig(
    val kycUiConfig: KycUiConfig
) {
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
