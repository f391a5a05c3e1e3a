/*
 * Handles the callback of one PixelCopy request and resumes the suspended capture continuation
 * with either the copied bitmap and snapshot or a failure. On success it switches to the main
 * thread and picks WebView rects: a fresh scan if it arrives in time and is non-empty, otherwise
 * the pipeline's cached rects if still valid. It then attaches those rects and scroll ancestry to
 * the measurement snapshot and optionally applies scroll compensation. Copy errors,
 * post-processing errors and recapture requests all retry through the pipeline handler by calling
 * the shared attemptCapture lambda, until attemptCount reaches maxAttempts. The listener reads
 * attemptCount but never increments it, so the retry limit depends on whatever code updates it.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log
import android.view.PixelCopy
import com.uxcam.screenshot.capture.FrameCaptureRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * attemptCount and attemptCapture are Ref holders, so each callback reads the current counter and
 * retry lambda rather than values fixed at construction.
 */
private class PixelCopyRequestListener(
    private val continuation: CancellableContinuation<PixelCopyCapturePayload>,
    private val attemptCount: Ref.IntRef,
    private val maxAttempts: Int,
    private val pipeline: PixelCopyCapturePipeline,
    private val measurement: FrameMeasurement,
    private val request: FrameCaptureRequest,
    private val destinationBitmap: Bitmap,
    private val attemptCapture: Ref.ObjectRef<() -> Unit>,
) : PixelCopy.OnPixelCopyFinishedListener {
    /**
     * Returns early once the continuation is cancelled or already resumed, so a late callback
     * neither retries nor resumes twice.
     */
    override fun onPixelCopyFinished(copyResult: Int) {
        if (!continuation.isActive) return

        if (copyResult == PixelCopy.SUCCESS) {
            // The new scope is not tied to the caller, so cancellation doesn't stop this work, and
            // activity is checked again inside.
            CoroutineScope(Dispatchers.Main.immediate)
                .launch {
                    if (!continuation.isActive) return@launch

                    try {
                        // Taken before the WebView wait, so compensation receives the time
                        // post-processing began, not the time after up to 300 ms of waiting.
                        val scanStartTime = SystemClock.uptimeMillis()

                        val webViewRects =
                            measurement.webViewDeferred
                                ?.let { deferred ->
                                    withTimeoutOrNull(300) {
                                        deferred.await()
                                    }
                                }?.let { fresh ->
                                    if (fresh.isNotEmpty()) {
                                        pipeline.lastWebViewRects = fresh
                                        pipeline.lastWebViewIds =
                                            fresh.map { it.webViewId }.toSet()
                                        Log.d(
                                            "PixelCopyCapture",
                                            "Cached WebView rects for ${pipeline.lastWebViewIds?.size} WebView(s)",
                                        )
                                        fresh
                                    } else {
                                        null
                                    }
                                } ?: run {
                                // Cached rects are reused only if the pipeline validates them for
                                // this request's hierarchy.
                                pipeline.lastWebViewRects
                                    ?.takeIf { cached -> pipeline.isCacheValidForCurrentHierarchy(request) }
                                    ?.also { cachedRects ->
                                        Log.d(
                                            "PixelCopyCapture",
                                            "WebView scan failed, using cached rects (${cachedRects.size} WebViews, validated)",
                                        )
                                    }
                                    ?: run {
                                        // Cache is cleared only when it existed but failed
                                        // validation, so later frames won't reuse stale rects.
                                        if (pipeline.lastWebViewRects != null) {
                                            Log.d(
                                                "PixelCopyCapture",
                                                "WebView hierarchy changed, invalidating cache",
                                            )
                                            pipeline.lastWebViewRects = null
                                            pipeline.lastWebViewIds = null
                                        }
                                        null
                                    }
                            }

                        // Without a base snapshot this stays null even if rects were found; with
                        // one, found rects replace webViewRects on a copy.
                        val updatedSnapshot =
                            measurement.snapshot?.let { baseSnapshot ->
                                webViewRects?.let { baseSnapshot.copy(webViewRects = it) }
                                    ?: baseSnapshot
                            }

                        val ancestry =
                            updatedSnapshot?.let { snap ->
                                try {
                                    // Ancestry errors collapse to an empty map, so they never
                                    // reach the outer catch and never trigger a retry.
                                    pipeline.computeScrollableAncestryForSnapshot(snap)
                                } catch (e: Exception) {
                                    emptyMap()
                                }
                            } ?: emptyMap()

                        val measurementWithSnapshot =
                            measurement.copy(
                                snapshot = updatedSnapshot,
                                scrollAncestry = ancestry,
                            )

                        // Apply scroll compensation on main thread
                        val result =
                            if (!pipeline.config.enableScrollDeltaCompensation) {
                                // Skips applyScrollCompensationOnMain and passes the snapshot
                                // through unchanged.
                                CompensationResult(measurementWithSnapshot.snapshot, 0f, false)
                            } else {
                                pipeline.applyScrollCompensationOnMain(
                                    measurementWithSnapshot,
                                    request,
                                    scanStartTime,
                                )
                            }

                        // A recapture is posted without delay and returns without resuming,
                        // leaving the continuation pending for the next callback; once the limit
                        // is reached the current bitmap is accepted anyway.
                        if (result.requiresRecapture && attemptCount.element < maxAttempts) {
                            val runnable = Runnable { attemptCapture.element() }
                            pipeline.handler.post(runnable)
                            return@launch
                        }

                        continuation.resume(
                            PixelCopyCapturePayload(
                                PixelCopyResult.Success(destinationBitmap),
                                result.snapshot,
                            ),
                        )
                    } catch (e: Exception) {
                        // Exception in post-processing
                        if (attemptCount.element < maxAttempts) {
                            // Retry with a delay growing with the attempt count
                            pipeline.handler.postDelayed({ attemptCapture.element() }, 50L * attemptCount.element)
                        } else {
                            // Max retries exceeded
                            val exception = PixelCopyException("PixelCopy post-processing failed after ${attemptCount.element} attempts: ${e.message}", e)
                            // Post-processing failures report errorCode 0 instead of a PixelCopy
                            // status, and carry no snapshot.
                            continuation.resume(PixelCopyCapturePayload(PixelCopyResult.Failure(exception = exception, errorCode = 0, attemptCount = attemptCount.element), null))
                        }
                    }
                }
            // Without this return, the failure handling below would also run for a successful
            // copy.
            return
        }

        // Delay grows linearly: with attemptCount 2 the next attempt runs 100 ms later, and with 0
        // it runs immediately.
        if (attemptCount.element < maxAttempts) {
            // Retry with a delay growing with the attempt count
            pipeline.handler.postDelayed({ attemptCapture.element() }, 50L * attemptCount.element)
            return
        }

        val failure = PixelCopyException("PixelCopy failed after ${attemptCount.element} attempts: $copyResult")
        // The final failure keeps the raw PixelCopy result code both in the message and as
        // errorCode.
        continuation.resume(PixelCopyCapturePayload(PixelCopyResult.Failure(exception = failure, errorCode = copyResult, attemptCount = attemptCount.element), null))
    }
}
