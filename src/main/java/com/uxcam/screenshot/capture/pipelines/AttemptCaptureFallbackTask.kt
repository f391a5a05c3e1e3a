/*
 * Runnable that calls whatever Supplier2 sits in the shared attemptCapture box when it runs, and
 * throws if the box is empty.
 */
package com.uxcam.screenshot.capture.pipelines

import functions.Supplier2
import kotlin.jvm.internal.Ref

internal class AttemptCaptureFallbackTask(
    private val attemptCapture: Ref.ObjectRef<Supplier2?>,
) : Runnable {
    override fun run() {
        attemptCapture.element!!.invoke()
    }
}
