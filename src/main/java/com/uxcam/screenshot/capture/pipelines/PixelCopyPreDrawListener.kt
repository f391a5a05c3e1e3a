/*
 * Runs one frame capture attempt when the window is about to draw. The listener removes itself,
 * gathers occlusion data and a measurement on the main thread, then posts a Choreographer
 * callback. That callback either defers capture while scrolling is fast or hands off to
 * requestPixelCopySameFrame. Retry and completion state is shared through Ref objects:
 * attemptCount and maxAttempts bound the retries, attemptCapture holds the function that starts
 * another attempt, and the continuation receives a failure payload once attempts run out.
 */
package com.uxcam.screenshot.capture.pipelines

import android.os.SystemClock
import android.view.Choreographer

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import kotlin.coroutines.resume

private class PixelCopyPreDrawListener(
	private val continuation: CancellableContinuation<PixelCopyCapturePayload>,
	private val observer: android.view.ViewTreeObserver,
	private val pendingPreDraw: kotlin.jvm.internal.Ref.ObjectRef<PendingPreDraw?>,
	private val request: com.uxcam.screenshot.capture.FrameCaptureRequest,
	private val pipeline: PixelCopyCapturePipeline,
	private val pendingFrameCallback: kotlin.jvm.internal.Ref.ObjectRef<Choreographer.FrameCallback?>,
	private val attemptCount: kotlin.jvm.internal.Ref.IntRef,
	private val maxAttempts: Int,
	private val callbackStartTime: Long,
	private val attemptCapture: kotlin.jvm.internal.Ref.ObjectRef<(() -> Unit)?>,
	private val window: android.view.Window,
	private val destinationBitmap: android.graphics.Bitmap,
) : android.view.ViewTreeObserver.OnPreDrawListener {
	override fun onPreDraw(): Boolean {
        // Once the continuation is cancelled or already resumed, nothing is done and the draw
        // simply proceeds.
        if (continuation.isActive) {
            try {
                // Removing itself makes the listener fire for a single pre-draw; the liveness
                // check avoids calling into a dead observer, and any removal error is ignored.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(this)
                }
            } catch (_: Exception) {}
            // Clearing the shared slot records that no pre-draw listener is pending for this
            // request any more.
            pendingPreDraw.element = null

            // Native occlusion rects are read synchronously at pre-draw time; a missing provider
            // or a thrown error yields null.
            val nativeSnapshot: com.uxcam.screenshot.capture.OcclusionSnapshot? = try {
                request.occlusionSnapshotProvider?.captureNativeRectsSync(request)
            } catch (_: Exception) { null }

            // Main.immediate starts the WebView scan at once when already on the main thread; the
            // Deferred is passed into the measurement, and a failure to launch yields null.
            val webScanDeferred: kotlinx.coroutines.Deferred<List<com.uxcam.screenshot.capture.WebViewRectSnapshot>?>? = try {
                CoroutineScope(kotlinx.coroutines.Dispatchers.Main.immediate).async {
                    request.occlusionSnapshotProvider?.scanWebViewsAsync(request)
                }
            } catch (_: Exception) { null }

            try {
                // The measurement supplies measuredAtMs and beforeScrollPositions, which the frame
                // callback uses to estimate scroll velocity.
                val measurement = pipeline.collectFrameMeasurementLiteOnMain(
                    request, nativeSnapshot, webScanDeferred
                )
                val frameCallback = object : Choreographer.FrameCallback {
                    override fun doFrame(frameTimeNanos: Long) {
                        // The callback runs on a later frame, so the continuation is checked again
                        // in case it finished meanwhile.
                        if (!continuation.isActive) {
                            return
                        }
                        try {
                            if (pipeline.config.enableVelocityGating) {
                                val nowMs = SystemClock.uptimeMillis()
                                // Elapsed time is kept at least 1 ms, so a callback in the same
                                // millisecond as the measurement passes 1 rather than 0.
                                val elapsedMs = (nowMs - measurement.measuredAtMs)
                                    .coerceAtLeast(1L)
                                val currentScrollPositions = try {
                                    pipeline.captureScrollPositions(request.viewRoots)
                                } catch (_: Exception) {
                                    emptyMap()
                                }
                                val velocityPxPerMs = pipeline.computeMaxScrollVelocityPxPerMs(
                                    measurement.beforeScrollPositions,
                                    currentScrollPositions,
                                    elapsedMs
                                )
                                // Capture is deferred only while velocity exceeds the threshold
                                // and the gating timeout since callbackStartTime has not passed.
                                // With a 500 ms timeout, a callback at 600 ms captures even during
                                // a fast scroll.
                                val shouldBlock = velocityPxPerMs > pipeline.config.velocityThresholdPxPerMs &&
                                    (nowMs - callbackStartTime) < pipeline.config.gatingTimeoutMs
                                if (shouldBlock) {
                                    pipeline.telemetry.recordFrameDropped(
                                        "velocity_gate",
                                        velocityPxPerMs
                                    )
                                    // A dropped frame is recorded and a new attempt is posted
                                    // right away, with no delay, to try again on a later frame.
                                    pipeline.handler.post {
                                        (attemptCapture.element
                                            ?: throw UninitializedPropertyAccessException("lateinit property attemptCapture has not been initialized")).invoke()
                                    }
                                    return
                                }
                            }
                            // Capture proceeds with the same measurement so pixel copy and
                            // measurement describe the same frame.
                            requestPixelCopySameFrame(
                                continuation = continuation,
                                window = window,
                                destinationBitmap = destinationBitmap,
                                pipeline = pipeline,
                                attemptCount = attemptCount,
                                maxAttempts = maxAttempts,
                                request = request,
                                attemptCapture = attemptCapture,
                                measurement = measurement
                            )
                        } catch (error: Exception) {
                            // Scheduling failures retry with a delay of 50 ms times attemptCount,
                            // e.g. 150 ms at count 3, until maxAttempts is reached.
                            if (attemptCount.element < maxAttempts) {
                                pipeline.handler.postDelayed(
                                    {
                                        (attemptCapture.element
                                            ?: throw UninitializedPropertyAccessException("lateinit property attemptCapture has not been initialized")).invoke()
                                    },
                                    50L * attemptCount.element
                                )
                            } else {
                                val giveUpError = PixelCopyException(
                                    "Frame-synchronized scheduling failed after ${attemptCount.element} " +
                                        "attempts: ${error.message}",
                                    error
                                )
                                // After the final attempt, the continuation resumes with a failure
                                // payload and no bitmap data, carrying the attempt count.
                                continuation.resume(
                                    PixelCopyCapturePayload(
                                        PixelCopyResult.Failure(
                                            giveUpError,
                                            -1,
                                            attemptCount.element
                                        ),
                                        null
                                    )
                                )
                            }
                        }
                    }
                }
                // The callback is stored in the shared reference before posting, so code holding
                // that reference can reach the pending callback.
                pendingFrameCallback.element = frameCallback
                Choreographer.getInstance().postFrameCallback(frameCallback)
            } catch (error: Exception) {
                // Measurement or posting errors follow the same delayed retry and give-up rule as
                // failures inside the frame callback.
                if (attemptCount.element < maxAttempts) {
                    pipeline.handler.postDelayed(
                        {
                            (attemptCapture.element
                                ?: throw UninitializedPropertyAccessException("lateinit property attemptCapture has not been initialized")).invoke()
                        },
                        50L * attemptCount.element
                    )
                } else {
                    val giveUpError = PixelCopyException(
                        "Measurement collection failed after ${attemptCount.element} " +
                            "attempts: ${error.message}",
                        error
                    )
                    continuation.resume(
                        PixelCopyCapturePayload(
                            PixelCopyResult.Failure(
                                giveUpError,
                                -1,
                                attemptCount.element
                            ),
                            null
                        )
                    )
                }
            }
        }
        // Returning true lets the current draw pass go ahead; capture happens on the posted frame
        // callback.
        return true
    }
}
