/*
 * Failure callback for text detection: it logs the error message under the ai_text occlusion type,
 * then resumes the waiting coroutine with that error so the caller throws it.
 */
package com.uxcam.screenshot.capture

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class AiTextOcclusionFailureLambda(
    private val processor: OcclusionProcessor,
    private val continuation: CancellableContinuation<Unit>,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        processor.telemetry.recordOcclusionType("ai_text", "failed: ${error.message}")
        continuation.resumeWithException(error)
    }
}
