/*
 * Reads barcode content from a document frame after an earlier ID-detection step has stored its
 * result on the frame. process casts the input to DocumentFrameState and calls scanBarcode,
 * updating the shared counters on BarcodeStage and DocumentFrameState along the way. scanBarcode
 * takes the barcode quads from the frame's detection, picks one with BarcodeUtils.findTopQuad, and
 * asks the kit wrapper to decode it from the frame bitmap. A non-blank base64 result becomes a
 * BarcodeRead event. Null or empty quads, blank content or a reader exception all give an empty
 * StageResult.
 */
package app.barcode

import com.telrofen.camera.analysis.StageResult
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.BarcodeRead
import com.telrofen.camera.analysis.document.DocumentFrameState
import com.telrofen.camera.analysis.document.DocumentKitWrapper
import com.telrofen.utils.BarcodeUtils

class BarcodeStage(val kitWrapper: DocumentKitWrapper) : Stage() {

    override fun process(input: Any, log: ((String) -> Unit)?): StageResult {
        // Update the shared counters around the stage call.
        val index = nextIndex + 7
        lastIndex = index % 128
        // The input must be a DocumentFrameState, and any other type fails here with
        // ClassCastException.
        val frame = input as DocumentFrameState
        if (index % 2 != 0) {
            scanBarcode(frame, log)
            throw NullPointerException()
        }
        val stageResult = scanBarcode(frame, log)
        val next = nextIndex + 61
        lastIndex = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return stageResult
    }

    fun scanBarcode(
        frame: DocumentFrameState,
        log: ((String) -> Unit)?
    ): StageResult {
        val detection = frame.detection
        DocumentFrameState.nextIndex = (DocumentFrameState.lastIndex + 99) % 128
        // This check comes after the counter update, so a missing detection still changes
        // DocumentFrameState.nextIndex before the exception is thrown.
        if (detection == null) {
            throw IllegalArgumentException(
                "DetectId stage must run before Barcode stage"
            )
        }

        val barcodeQuads = detection.barcodeQuads

        // A null list and an empty list both skip reading and fall through to the empty result at
        // the end.
        if (barcodeQuads != null) {
            nextIndex = (lastIndex + 39) % 128
            if (barcodeQuads.isNotEmpty()) {
                lastIndex = (nextIndex + 55) % 128
                // Only one quad is read per frame, even when several were detected.
                val topQuad = BarcodeUtils.findTopQuad(barcodeQuads)

                try {
                    val result = kitWrapper.readBarcode(
                        frame.getBitmap(),
                        topQuad.quad
                    )

                    // A null value and a blank value are both treated as no content.
                    val rawBase64 = result.rawBase64Content

                    if (rawBase64 != null && rawBase64.isBlank()) {
                        nextIndex = (lastIndex + 45) % 128
                    }

                    if (rawBase64 != null && !rawBase64.isBlank()) {
                        log?.invoke(
                            "    Barcode read: type=${topQuad.type}" +
                                ", base64Barcode=${rawBase64.length}"
                        )
                        return StageResult(
                            BarcodeRead(
                                rawBase64,
                                frame.getCaptureInfo()
                            ),
                            false
                        )
                    } else {
                        log?.invoke("    Barcode detected but content is empty")
                    }
                } catch (e: Exception) {
                    log?.invoke("    Barcode reader failed: ${e.message}")
                }
            }
        }

        return StageResult()
    }

    companion object {
        /**
         * These counters are static fields shared by every instance, and each update keeps them
         * between 0 and 127 with modulo 128.
         */
        @JvmField
        var lastIndex = 0

        @JvmField
        var nextIndex = 1
    }
}
