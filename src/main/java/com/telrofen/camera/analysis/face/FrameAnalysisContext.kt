/*
 * Carries one frame through the stages. config and sourceBitmap stay fixed, while state starts
 * all-null and each function passed to applyUpdate replaces it as a whole.
 */
package com.telrofen.camera.analysis.face

import android.graphics.Bitmap

class FrameAnalysisContext(
        val config: FaceAnalyzer.Config,
        val sourceBitmap: Bitmap
) {
    var resultBitmap: Bitmap? = null

    var state = FaceCaptureInfo(null, null, null, null, null, null, null, null, null, null, null, null, null)

    fun applyUpdate(changes: (FaceCaptureInfo) -> FaceCaptureInfo) {
        state = changes(state)
    }
}
