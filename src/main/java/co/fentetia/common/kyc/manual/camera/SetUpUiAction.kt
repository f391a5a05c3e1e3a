/*
 * Runs one photo capture for a KycBaseCameraActivity. It disables the capture button, then
 * captures and crops the image to the activity's camera frame. Any thrown error is reported, and
 * finally the view model is asked to update the UI.
 */
package co.fentetia.common.kyc.manual.camera

import co.fentetia.kyc.utils.CroppingType

internal class SetUpUiAction(
    private val activity: KycBaseCameraActivity
) : () -> Unit {

    override fun invoke() {
        activity.captureButton.isEnabled = false

        if (activity.hasUiConfig) {
            // The UI config has to be initialized whenever the activity reports one.
            activity.kycCameraUiConfig
        }

        val croppingType = CroppingType.CroppedWithFrame(activity.cameraFrame)
        val cameraHandlers = activity.cameraHandlers
        try {
            cameraHandlers.captureAndProcessImage(croppingType)
        } catch (throwable: Throwable) {
            cameraHandlers.cameraUtils.reportError(
                "Error occurred in captureImage",
                throwable
            )
        }
        // This runs whether the capture call returned or threw.
        activity.viewModel.updateUi()
    }
}
