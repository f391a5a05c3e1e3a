/*
 * Holds the camera mode for the selfie KYC step. The getter always returns the CameraX
 * implementation, and each mode carries a string value.
 */
package co.fentetia.kyc.takereviewphoto.presentation

internal object SelfieKycAbTestingStorage {

    private val DEFAULT_CAMERA_MODE = KycCameraMode.ANDROID_CAMERA_X_IMPLEMENTATION

    enum class KycCameraMode(val modeValue: String) {
        NATIVE_DEVICE_CAMERA_APP("native_device_camera_app"),
        ANDROID_CAMERA_X_IMPLEMENTATION("camera_x_implementation"),
    }

    val cameraMode: KycCameraMode
        get() = DEFAULT_CAMERA_MODE
}
