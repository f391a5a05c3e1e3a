/*
 * Update function that sets only ageEstimation; copy() carries every other FaceCaptureInfo field
 * over unchanged.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceCaptureInfo
import com.telrofen.recogkit.AgeResult

class AgeEstimationUpdate(private val result: AgeResult) : (FaceCaptureInfo) -> FaceCaptureInfo {

    override fun invoke(currentState: FaceCaptureInfo) = with(currentState) {
        copy(ageEstimation = result)
    }
}
