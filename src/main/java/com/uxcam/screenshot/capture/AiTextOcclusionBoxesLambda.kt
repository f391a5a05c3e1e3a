/*
 * Callback for detected text regions: it fills each box on the canvas with the processor's
 * occlusion paint, logs the box count, then resumes the waiting coroutine.
 */
package com.uxcam.screenshot.capture

import android.graphics.Canvas
import android.graphics.Rect
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AiTextOcclusionBoxesLambda(
    private val processor: OcclusionProcessor,
    private val continuation: CancellableContinuation<Unit>,
    private val canvas: Canvas,
) : (List<Rect>) -> Unit {
    override fun invoke(boundingBoxes: List<Rect>) {
        try {
            boundingBoxes.forEach { box -> canvas.drawRect(box, processor.occlusionPaint) }
            processor.telemetry.recordOcclusionType("ai_text", "blocks=${boundingBoxes.size}")
            continuation.resume(Unit)
        } catch (e: Exception) {
            // Drawing or logging failures reach the suspended caller instead of escaping this
            // callback.
            continuation.resumeWithException(e)
        }
    }
}
