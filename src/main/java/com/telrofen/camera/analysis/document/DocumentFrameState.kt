/*
 * Holds a frame's bitmap and config along with the detection and CaptureInfo that stages fill in
 * for later stages.
 */
package com.telrofen.camera.analysis.document

import android.graphics.Bitmap
import com.telrofen.recogkit.IdCaptureKit

class DocumentFrameState(
    private val config: DocumentAnalyzer.Config,
    private val bitmap: Bitmap
) {
    var detection: IdCaptureKit.Result? = null
    private var captureInfo = CaptureInfo()

    fun getBitmap(): Bitmap {
        return bitmap
    }

    fun getCaptureInfo(): CaptureInfo {
        return captureInfo
    }

    fun getConfig(): DocumentAnalyzer.Config {
        return config
    }

    /**
     * Stages pass copy() calls here, so fields they don't name keep their earlier values.
     */
    fun updateCaptureInfo(update: (CaptureInfo) -> (CaptureInfo)) {
        captureInfo = update(captureInfo)
    }
}
