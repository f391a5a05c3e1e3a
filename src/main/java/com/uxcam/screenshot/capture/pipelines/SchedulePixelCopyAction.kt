/*
 * Supplier2 that starts one capture attempt by counting it and posting a RetryRegisterPreDrawTask
 * to mainHandler. If posting throws, it retries by posting DelayedAttemptCaptureTask on
 * pipeline.handler with a delay that grows with the attempt count. Once maxAttempts is reached, it
 * resumes the continuation with a failure payload.
 */
package com.uxcam.screenshot.capture.pipelines

import android.os.Handler
import android.view.View
import android.view.Window
import functions.Supplier2
import coroutines.ButtonsDatePickerLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class SchedulePixelCopyAction(
    private val continuation: ButtonsDatePickerLambda,
    private val attemptCount: Ref.IntRef,
    private val mainHandler: Handler,
    private val maxAttempts: Int,
    private val pipeline: PixelCopyCapturePipeline,
    private val registerPreDraw: Ref.ObjectRef<Function1<View?, Unit>?>,
    private val window: Window,
    private val attemptCapture: Ref.ObjectRef<Supplier2?>,
) : Supplier2 {
    override fun invoke() {
        if (!continuation.isActive()) {
            return
        }
        // Counted before posting, so the first attempt is 1, and both the backoff and the failure
        // message use the updated count.
        attemptCount.element++
        try {
            mainHandler.post(
                RetryRegisterPreDrawTask(
                    registerPreDraw,
                    window,
                ),
            )
        } catch (scheduleError: Exception) {
            // Checked again because the continuation may have stopped before posting failed.
            if (!continuation.isActive()) {
                return
            }

            // With maxAttempts 3, failed attempts 1 and 2 wait 50 and 100 ms before retrying, and
            // a failed attempt 3 resumes with failure.
            if (attemptCount.element < maxAttempts) {
                pipeline.handler.postDelayed(
                    DelayedAttemptCaptureTask(attemptCapture),
                    50L * attemptCount.element.toLong(),
                )
                return
            }
            val schedulingError =
                PixelCopyException(
                    "PixelCopy scheduling failed after " +
                        "${attemptCount.element} attempts: ${scheduleError.message}",
                    scheduleError,
                )
            // The count reported here is at least maxAttempts, and the payload's second argument
            // is null.
            continuation.resumeWith(
                PixelCopyCapturePayload(
                    PixelCopyResult.Failure(
                        schedulingError,
                        -1,
                        attemptCount.element,
                    ),
                    null,
                ),
            )
        }
    }
}
