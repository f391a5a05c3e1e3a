package com.uxcam.screenshot.capture.pipelines

import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

/**
 * Holds a pre-draw listener and a weak reference to the view it was added to.
 * [remove] detaches the listener if the view and its observer are still alive.
 */
internal class PendingPreDraw(
    view: View,
    private val listener: ViewTreeObserver.OnPreDrawListener
) {
    private val viewRef = WeakReference(view)

    fun remove() {
        val v = viewRef.get() ?: return
        val observer = v.viewTreeObserver
        if (observer.isAlive) {
            try {
                observer.removeOnPreDrawListener(listener)
            } catch (_: Exception) {
                // Ignored
            }
        }
    }
}
