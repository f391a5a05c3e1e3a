/*
 * Runs face detection as a pipeline stage, timing the detection step and, if a logger is given,
 * logging the focused face's size and the face count; it returns an empty StageResult either way.
 */
package com.telrofen.camera.analysis.face.stages

import androidx.camera.video.internal.audio.a_2
import com.telrofen.camera.analysis.StageResult
import com.telrofen.camera.analysis.face.FaceKitWrapper
import com.telrofen.camera.analysis.face.FrameAnalysisContext
import app.barcode.Stage

/**
 * Stage that runs face detection on the frame and logs details about the detected faces.
 */
class FaceDetectionStage(
    val faceKit: FaceKitWrapper,
) : Stage() {
    override fun process(
        frameContext: Any,
        debugLoggerLambda: ((String) -> Unit)?,
    ): a_2 {
        // The cast requires the caller to pass a FrameAnalysisContext; any other type throws
        // ClassCastException.
        return detectAndLog(frameContext as FrameAnalysisContext, debugLoggerLambda)
    }

    fun detectAndLog(
        frameContext: FrameAnalysisContext,
        debugLoggerLambda: ((String) -> Unit)?,
    ): a_2 {
        val started = System.currentTimeMillis()
        // Detection results are stored in frameContext.state, which the checks and logs below
        // read.
        frameContext.applyUpdate(DetectFaceGetConfig(this, frameContext))
        val detectionTime = System.currentTimeMillis() - started

        // When no face is found, logging is skipped.
        if (frameContext.state.hasFaces.not()) {
            return StageResult()
        }
        debugLoggerLambda?.invoke(
            """    Detected face size width: ${frameContext.state.getFocusedFace().rect.width},
                    |height: ${frameContext.state.getFocusedFace().rect.height}
                    |""".trimMargin()
        )

        debugLoggerLambda?.invoke(
            "    face detection took:$detectionTime. Found faces: ${frameContext.state.faceInfos?.size}"
        )

        return StageResult()
    }
}
