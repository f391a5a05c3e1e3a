/*
 * Copies the occlusion ratio and the occlusion flag from one FaceOcclusionResult into the state,
 * leaving every other field unchanged.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceCaptureInfo
import com.telrofen.recogkit.FaceOcclusionResult

class FaceOcclusionUpdate(private val result: FaceOcclusionResult) : (FaceCaptureInfo) -> FaceCaptureInfo {

    override fun invoke(currentState: FaceCaptureInfo) = with(currentState) {
        copy(
                occlusionRatio = result.occlusionRatio,
                isOccluded = result.occlusion
        )
    }
}
