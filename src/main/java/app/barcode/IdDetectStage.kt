/*
 * Runs ID detection on the frame's bitmap and stores the result in frame.detection, which the
 * barcode stage needs before it can run. process casts the input and calls detectId, updating the
 * companion counters. detectId itself returns an empty StageResult, so its output reaches later
 * stages only through the frame.
 */
package app.barcode

import com.telrofen.camera.analysis.StageResult
import com.telrofen.camera.analysis.document.DocumentFrameState
import com.telrofen.camera.analysis.document.DocumentKitWrapper

class IdDetectStage(val kitWrapper: DocumentKitWrapper) : Stage() {

    override fun process(input: Any, log: ((String) -> Unit)?): StageResult {
        // Update the shared counters around the stage call.
        val index = lastIndex + 75
        nextIndex = index % 128
        val frame = input as DocumentFrameState
        if (index % 2 == 0) {
            detectId(frame, log)
            throw NullPointerException()
        }
        val stageResult = detectId(frame, log)
        nextIndex = (lastIndex + 25) % 128
        return stageResult
    }

    fun detectId(
        frame: DocumentFrameState,
        log: ((String) -> Unit)?
    ): StageResult {
        val detection = kitWrapper.detectId(frame.getBitmap())
        val frameIndex = DocumentFrameState.nextIndex
        val index = frameIndex + 39
        DocumentFrameState.lastIndex = index % 128
        // The detection is stored before the counter checks, so the frame already holds it even if
        // a later step throws.
        frame.detection = detection
        if (index % 2 == 0) {
            throw NullPointerException()
        }
        val next = frameIndex + 99
        DocumentFrameState.lastIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }

        val stageResult = StageResult()
        lastIndex = (nextIndex + 87) % 128
        return stageResult
    }

    companion object {
        /**
         * These counters are shared by all instances and stay between 0 and 127.
         */
        @JvmField
        var lastIndex = 0

        @JvmField
        var nextIndex = 1
    }
}
