/*
 * Copies qualityScore and qualityPass from one QualityResult into the state; copy() passes the
 * other FaceCaptureInfo fields through untouched.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceCaptureInfo
import com.telrofen.recogkit.QualityResult

class QualityUpdate(private val result: QualityResult) : (FaceCaptureInfo) -> FaceCaptureInfo {

    override fun invoke(currentState: FaceCaptureInfo) = with(currentState) {
        copy(
                qualityScore = result.qualityScore,
                qualityPass = result.qualityPass
        )
    }
}
