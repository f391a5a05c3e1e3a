/*
 * Runnable that resolves the window's decor view and passes it, possibly null, to the function
 * held in registerPreDraw.
 */
package com.uxcam.screenshot.capture.pipelines

import android.view.View
import android.view.Window
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class RetryRegisterPreDrawTask(
    private val registerPreDraw: Ref.ObjectRef<Function1<View?, Unit>?>,
    private val window: Window,
) : Runnable {
    override fun run() {
        try {
            // An Exception here is swallowed rather than thrown on the handler's thread. That
            // includes the NullPointerException from an empty registerPreDraw.
            registerPreDraw.element!!.invoke(PixelCopyCapturePipeline.resolveDecorView(window))
        } catch (_: Exception) {
            // A failed registration is ignored.
        }
    }
}
