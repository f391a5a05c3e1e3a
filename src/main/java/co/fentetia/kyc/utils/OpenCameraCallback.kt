/*
 * Reacts to the camera opening by storing the device on Camera2Handlers and creating one capture
 * session over both the preview surface and the JPEG reader surface. When the session is
 * configured, it is stored on the owner and a repeating preview request is started that draws only
 * to the preview surface. Every failure path, including disconnects and device errors, becomes a
 * caught Throwable or a new RuntimeException passed to reportError with an empty message. The
 * owner's surfaceView and imageReader must already be set, which StartCameraCallback does before
 * opening the camera.
 */
package co.fentetia.kyc.utils

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice

/**
 * Handles camera device state changes and starts the preview session once the camera is opened.
 */
class OpenCameraCallback(
    private val owner: Camera2Handlers,
    val cameraId: String
) : CameraDevice.StateCallback() {
    override fun onOpened(device: CameraDevice) {
        owner.camera = device

        // Any surface a later request targets must be listed here, and captureAndProcessImage
        // relies on the reader surface being in this session.
        val targets = listOf(owner.surfaceView.holder.surface, owner.imageReader.surface)
        try {
            device.createCaptureSession(
                targets,
                object : CameraCaptureSession.StateCallback() {

                    override fun onConfigured(session: CameraCaptureSession) {
                        try {
                            owner.session = session
                            val captureRequest = owner.camera.createCaptureRequest(
                                CameraDevice.TEMPLATE_PREVIEW).apply {
                                addTarget(owner.surfaceView.holder.surface)
                            }
                            session.setRepeatingRequest(captureRequest.build(), null,
                                owner.cameraHandler)
                        } catch (t: Throwable) {
                            owner.cameraUtils.reportError("", t)
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        val exc = RuntimeException("Camera ${owner.camera.id} session configuration failed")
                        owner.cameraUtils.reportError("", exc)
                    }
                }, owner.cameraHandler)
        } catch (t: Throwable) {
            owner.cameraUtils.reportError("", t)
        }
    }

    override fun onDisconnected(device: CameraDevice) {
        val error = RuntimeException("Camera got disconnected")
        owner.cameraUtils.reportError("", error)
    }

    override fun onError(device: CameraDevice, error: Int) {
        // Maps the error code to a short label; the raw code is also kept in the message.
        val msg = when(error) {
            CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> "Fatal (device)"
            CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> "Device policy"
            CameraDevice.StateCallback.ERROR_CAMERA_IN_USE -> "Camera in use"
            CameraDevice.StateCallback.ERROR_CAMERA_SERVICE -> "Fatal (service)"
            CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE -> "Maximum cameras in use"
            else -> "Unknown"
        }
        val exc = RuntimeException("Camera $cameraId error: ($error) $msg")
        owner.cameraUtils.reportError("", exc)
    }
}
