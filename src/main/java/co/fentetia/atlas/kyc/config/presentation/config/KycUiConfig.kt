/*
 * Gathers the presentation switches for the KYC flow into one immutable value and defines seven
 * named presets that KycConfig picks from by name. Four of the values are flags or sealed types,
 * and the camera part is a nested KycCameraUiConfig preset, so each preset here also fixes whether
 * the selfie gets cropped. Choosing a different preset changes all the switches together.
 */
package co.fentetia.atlas.kyc.config.presentation.config

import co.fentetia.atlas.kyc.config.ui.KycCameraUiConfig
import co.fentetia.atlas.kyc.config.ui.KycOverviewUiType
import co.fentetia.atlas.kyc.config.ui.KycSelfieCameraUiType

/**
 * As a data class, two instances are equal whenever all five fields match, including the nested
 * camera config.
 */
data class KycUiConfig(
    val updateHeaderState: Boolean,
    val showInstructionsToolTipAsGif: Boolean,
    val kycOverviewUiType: KycOverviewUiType,
    val kycSelfieCameraUiType: KycSelfieCameraUiType,
    val kycCameraUiConfig: KycCameraUiConfig
) {
    companion object {
        /**
         * standard, alternate, compact, cropped and extended set identical flags, overview type
         * and selfie camera type. They differ only in the camera preset they carry, and all five
         * of those camera presets crop the selfie, so these five values compare equal.
         */
        val standard = KycUiConfig(
            updateHeaderState = true,
            showInstructionsToolTipAsGif = false,
            kycOverviewUiType = KycOverviewUiType.ShortDescription,
            kycSelfieCameraUiType = KycSelfieCameraUiType.CameraFrameUi,
            kycCameraUiConfig = KycCameraUiConfig.standard
        )
        val alternate = KycUiConfig(
            updateHeaderState = true,
            showInstructionsToolTipAsGif = false,
            kycOverviewUiType = KycOverviewUiType.ShortDescription,
            kycSelfieCameraUiType = KycSelfieCameraUiType.CameraFrameUi,
            kycCameraUiConfig = KycCameraUiConfig.alternate
        )

        val compact = KycUiConfig(
            updateHeaderState = true,
            showInstructionsToolTipAsGif = false,
            kycOverviewUiType = KycOverviewUiType.ShortDescription,
            kycSelfieCameraUiType = KycSelfieCameraUiType.CameraFrameUi,
            kycCameraUiConfig = KycCameraUiConfig.compact
        )
        /**
         * longDescription is the only preset that uses Invalid as its selfie camera type. Like
         * normalCamera it turns header updates off and uses the long overview, but its camera
         * config still crops.
         */
        val longDescription = KycUiConfig(
            updateHeaderState = false,
            showInstructionsToolTipAsGif = false,
            kycOverviewUiType = KycOverviewUiType.LongDescription,
            kycSelfieCameraUiType = KycSelfieCameraUiType.Invalid,
            kycCameraUiConfig = KycCameraUiConfig.longDescription
        )
        val cropped = KycUiConfig(
            updateHeaderState = true,
            showInstructionsToolTipAsGif = false,
            kycOverviewUiType = KycOverviewUiType.ShortDescription,
            kycSelfieCameraUiType = KycSelfieCameraUiType.CameraFrameUi,
            kycCameraUiConfig = KycCameraUiConfig.cropped
        )
        val extended = KycUiConfig(
            updateHeaderState = true,
            showInstructionsToolTipAsGif = false,
            kycOverviewUiType = KycOverviewUiType.ShortDescription,
            kycSelfieCameraUiType = KycSelfieCameraUiType.CameraFrameUi,
            kycCameraUiConfig = KycCameraUiConfig.extended
        )
        /**
         * normalCamera is the only preset that shows the instructions tooltip as a GIF and the
         * only one that uses the plain camera UI. It also carries nonCropping, the one camera
         * config that leaves the selfie uncropped.
         */
        val normalCamera = KycUiConfig(
            updateHeaderState = false,
            showInstructionsToolTipAsGif = true,
            kycOverviewUiType = KycOverviewUiType.LongDescription,
            kycSelfieCameraUiType = KycSelfieCameraUiType.NormalCameraUi,
            kycCameraUiConfig = KycCameraUiConfig.nonCropping
        )
    }
}
