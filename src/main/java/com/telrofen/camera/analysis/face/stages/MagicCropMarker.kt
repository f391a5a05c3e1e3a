/*
 * Stateless singleton update that sets magicCropPassed. CropImage applies it once resultBitmap
 * holds the crop.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceCaptureInfo

object MagicCropMarker : (FaceCaptureInfo) -> FaceCaptureInfo {

    override fun invoke(currentState: FaceCaptureInfo) = currentState.copy(magicCropPassed = true)
}
