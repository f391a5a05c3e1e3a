/*
 * Hides the camera preview, records the preview size and camera facing in the repository's
 * metadata builder, then sends the scanned barcode through the repository; invoke always returns
 * null.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthMetadata

internal class BarcodeSendCoroutine(
    private val viewModel: IdCaptureViewModel,
    private val barcode: String,
) {
  suspend operator fun invoke(): Any? {
    viewModel.hideCameraPreview()
    val metadataBuilder = viewModel.idCaptureRepository.metadataBuilder
    // The preview size is written only when a preview resolution exists; otherwise the builder
    // keeps its prior value.
    viewModel.incodeCamera.previewResolution?.let {
      metadataBuilder.previewSize = FaceAuthMetadata.PreviewSize(it.width, it.height)
    }
    metadataBuilder.cameraFacing =
        if (viewModel.incodeCamera.config.cameraSelector.facing == IncodeCameraSelector.Facing.FRONT)
            CameraFacing.FRONT
        else CameraFacing.BACK
    viewModel.idCaptureRepository.sendBarcode(barcode)
    return null
  }
}
