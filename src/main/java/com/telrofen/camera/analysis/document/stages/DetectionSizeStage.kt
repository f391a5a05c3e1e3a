/*
 * Checks the document's approximated rectangle, set by CaptureIdStage, against size bounds scaled
 * by the bitmap width. It logs the comparison and records the size and thresholds in CaptureInfo.
 * When the size is out of range, it returns a false StageResult with TooSmall or TooLarge.
 */
package com.telrofen.camera.analysis.document.stages

import androidx.camera.video.internal.audio.a_2
import com.telrofen.camera.analysis.StageResult
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.camera.analysis.document.DocumentFrameState
import conversation.ConversationRow
import numeric.DataStoreKeyHelper
import app.barcode.Stage
import textutil.TextBlocks

internal class DetectionSizeStage(
    private val config: DocumentAnalyzer.Config
) : Stage() {

    override fun analyze(
        stateContainer: Any,
        logger: ((String) -> Unit)?
    ): a_2 = run {
        stateContainer as DocumentFrameState

        val width = stateContainer.getBitmap().width
        val documentSizeConstraint = config.documentSizeConstraint
        // The thresholds come from this stage's own config, not the frame's. For example, width
        // 1000, multiplier 0.5, minWidth 0.4 and maxWidth 0.9 give scale 500, min 200 and max 450.
        val scale = documentSizeConstraint.multiplier * width
        val min = DataStoreKeyHelper.roundToInt(documentSizeConstraint.minWidth * scale)
        val max = DataStoreKeyHelper.roundToInt(documentSizeConstraint.maxWidth * scale)

        // Throws if approximatedRect is null, which happens when the detection had no quad.
        val approximatedRect = requireNotNull(stateContainer.getCaptureInfo().approximatedRect)
        // Using the longer side makes orientation irrelevant: a 300x180 rectangle gives length
        // 300, which passes the 200 to 450 range.
        val length = maxOf(approximatedRect.width(), approximatedRect.height())
        // A length exactly at min or max passes.
        val event = when {
            length < min -> DocumentAnalysisEvent.NotAligned.TooSmall(stateContainer.getCaptureInfo())
            length > max -> DocumentAnalysisEvent.NotAligned.TooLarge(stateContainer.getCaptureInfo())
            else -> null }

        if (logger != null) {
            logger(
                ConversationRow.normalize(
                    TextBlocks.trimMargin(
                        1,
                        "    Size detection: W: ${approximatedRect.width()}" +
                                " H: ${approximatedRect.height()}" +
                                "\n                        |" +
                                "$min" +
                                " < " +
                                "$length" +
                                " < " +
                                "$max" +
                                " -> ${event?.description ?: "PASSED"}"
                    )
                )
            )
        }

        // The size and thresholds are recorded whether the check passed or failed.
        stateContainer.updateCaptureInfo {
            it.copy(
                approximatedSize = length,
                sizeThresholdMin = min,
                sizeThresholdMax = max
            )
        }


        if (event != null) {
            StageResult(event, false)
        } else StageResult()
    }
}
