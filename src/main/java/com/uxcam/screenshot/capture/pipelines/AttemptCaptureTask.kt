/*
 * Runnable that invokes the Supplier2 held in attemptCapture at run time; a null element throws
 * NullPointerException.
 */
package com.uxcam.screenshot.capture.pipelines

import functions.Supplier2
import kotlin.jvm.internal.Ref

internal class AttemptCaptureTask(
    private val attemptCapture: Ref.ObjectRef<Supplier2?>,
) : Runnable {
    override fun run() {
        attemptCapture.element!!.invoke()
    }
}
