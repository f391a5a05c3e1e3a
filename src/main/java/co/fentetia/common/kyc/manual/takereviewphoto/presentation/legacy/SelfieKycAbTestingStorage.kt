/*
 * Lists the two KYC camera modes, each tied to a fixed string in modeValue.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.legacy

public class SelfieKycAbTestingStorage {
    public enum class KycCameraMode(public val modeValue: String) {
        NATIVE_DEVICE_CAMERA_APP("native_device_camera_app"),
        ANDROID_CAMERA_X_IMPLEMENTATION("camera_x_implementation");
    }
}
