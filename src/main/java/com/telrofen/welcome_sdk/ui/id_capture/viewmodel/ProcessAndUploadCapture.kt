/*
 * Runs the final ID-capture step using the view model's state. It hides the camera preview, runs
 * injection detection, and records the preview size and camera facing in the repository's metadata
 * builder. It then passes both bitmaps to the repository for storage and upload, along with an
 * action that sets the uploading text in the UI state. The repository call's IdScanResult is
 * returned as this method's result.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthMetadata
import com.telrofen.welcome_sdk.results.IdScanResult

internal class ProcessAndUploadCapture(
    private val viewModel: IdCaptureViewModel,
    private val bitmap: Bitmap,
    private val secondBitmap: Bitmap,
) {

    /**
     * viewModel.run makes the view model the receiver, so unqualified members below, such as
     * incodeCamera and idCaptureRepository, resolve on it.
     */
    suspend fun runSuspend(): IdScanResult = viewModel.run {
        hideCameraPreview()

        // perform injection detection right after hiding the camera preview
        performInjectionDetection()

        // store metadata
        val metadataBuilder = idCaptureRepository.getMetadataBuilder()
        with(incodeCamera) {
            // The preview size is written only when the camera reports a resolution; when it is
            // null, the builder's previewSize is left untouched.
            previewResolution?.let { previewResolution ->
                metadataBuilder.previewSize = FaceAuthMetadata.PreviewSize(
                    previewResolution.width,
                    previewResolution.height
                )
            }
        }
        // Only FRONT maps to CameraFacing.FRONT; any other facing value is recorded as BACK.
        metadataBuilder.cameraFacing =
            if (incodeCamera.config.cameraSelector.facing == IncodeCameraSelector.Facing.FRONT) {
                CameraFacing.FRONT
            } else {
                CameraFacing.BACK
            }

        // upload
        idCaptureRepository.storeAndUpload(
            idType = selectedIdType,
            documentType = documentType,
            captureType = if (captureResultHolder.isManualCapture) CaptureType.MANUAL else CaptureType.AUTO,
            imageToUpload = bitmap,
            imageToUploadStep2 = secondBitmap,
            shouldShowProgress = UpdateUiStateAction(this)
        )
    }
}
