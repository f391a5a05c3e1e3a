/*
 * Sets spoofConfidence to the given score; a null score clears any earlier value.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceCaptureInfo

class LivenessUpdate(private val livenessScore: Float?) : (FaceCaptureInfo) -> FaceCaptureInfo {

    override fun invoke(currentState: FaceCaptureInfo) = with(currentState) {
        copy(spoofConfidence = livenessScore)
    }
}
