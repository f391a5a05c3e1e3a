/*
 * Measures the center brightness of the frame's bitmap and stores it in CaptureInfo. When the
 * value falls below the configured lightMinThreshold, it reports TooDark with a false StageResult.
 */
package com.telrofen.camera.analysis.document.stages

import androidx.camera.video.internal.audio.a_2
import com.telrofen.camera.analysis.StageResult
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentFrameState
import com.telrofen.camera.analysis.document.ImageKitWrapper
import app.barcode.Stage

internal class BrightnessStage(
    private val wrapper: ImageKitWrapper
) : Stage() {

    override fun analyze(
        stateContainer: Any,
        logger: ((String) -> Unit)?
    ): a_2 = run {
        stateContainer as DocumentFrameState
        // The brightness is stored before the check so the TooDark event's CaptureInfo carries the
        // measured value.
        stateContainer.updateCaptureInfo {
            it.copy(brightness = wrapper.getCenterBrightnessLevel(stateContainer.getBitmap()))
        }
        // The comparison is strict, so a brightness exactly equal to lightMinThreshold passes.
        if (requireNotNull(stateContainer.getCaptureInfo().brightness) < stateContainer.getConfig().lightMinThreshold) {
            StageResult(DocumentAnalysisEvent.TooDark(stateContainer.getCaptureInfo()), false)
        } else {
            StageResult()
        }
    }
}
