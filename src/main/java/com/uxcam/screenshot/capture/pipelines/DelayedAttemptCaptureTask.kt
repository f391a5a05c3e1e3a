/*
 * Runnable that SchedulePixelCopyAction posts with a delay; it invokes the Supplier2 in
 * attemptCapture and throws if the element is null.
 */
package com.uxcam.screenshot.capture.pipelines

import functions.Supplier2
import kotlin.jvm.internal.Ref

internal class DelayedAttemptCaptureTask(
    private val attemptCapture: Ref.ObjectRef<Supplier2?>,
) : Runnable {
    override fun run() {
        attemptCapture.element!!.invoke()
    }
}
