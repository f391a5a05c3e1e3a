package co.fentetia.legacy.kyc.takereviewphoto.presentation

/**
 * Holds the camera mode used for the selfie KYC A/B test.
 */
object SelfieKycAbTestingStorage {
    enum class KycCameraMode(val modeValue:String){
        NATIVE_DEVICE_CAMERA_APP("native_device_camera_app"),
        ANDROID_CAMERA_X_IMPLEMENTATION("camera_x_implementation")
    }

    /**
     * getCameraMode always returns CameraX; NATIVE_DEVICE_CAMERA_APP is never returned from this
     * object.
     */
    private val defaultCameraMode = KycCameraMode.ANDROID_CAMERA_X_IMPLEMENTATION

    fun getCameraMode(): KycCameraMode = defaultCameraMode
}
