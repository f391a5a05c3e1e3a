/*
 * Closed set of three selfie camera styles; longDescription selects Invalid.
 */
package co.fentetia.atlas.kyc.config.ui

sealed interface KycSelfieCameraUiType {
    data object CameraFrameUi : KycSelfieCameraUiType
    data object NormalCameraUi : KycSelfieCameraUiType
    data object Invalid : KycSelfieCameraUiType
}
