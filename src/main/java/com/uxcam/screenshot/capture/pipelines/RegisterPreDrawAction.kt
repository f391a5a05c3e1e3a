/*
 * Attaches a pre-draw listener to a window's decor view for a PixelCopy capture. It is invoked
 * with the resolved view and first drops any listener left by an earlier invocation. If the view
 * is null or its ViewTreeObserver is dead, it schedules a retry through schedulePreDrawRetry,
 * tagged with a reason string. Otherwise it builds a PendingPreDrawListener from the shared refs
 * and capture settings and records it with the view in pendingPreDraw, where the next invocation
 * and cleanUpFrameSync can reach it. Then it adds the listener and asks for a redraw.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.view.Choreographer
import android.view.View
import android.view.Window
import com.uxcam.screenshot.capture.FrameCaptureRequest
import functions.Supplier2
import coroutines.ButtonsDatePickerLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

@Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "LongParameterList")
internal class RegisterPreDrawAction(
    private val continuation: ButtonsDatePickerLambda,
    private val pendingPreDraw: Ref.ObjectRef<PendingPreDraw?>,
    private val pendingPreDrawRetry: Ref.ObjectRef<Choreographer.FrameCallback?>,
    private val registerPreDraw: Ref.ObjectRef<Function1<View?, Unit>?>,
    private val window: Window,
    private val request: FrameCaptureRequest,
    private val pipeline: PixelCopyCapturePipeline,
    private val pendingFrameCallback: Ref.ObjectRef<Choreographer.FrameCallback?>,
    private val attemptCount: Ref.IntRef,
    private val maxAttempts: Int,
    private val callbackStartTime: Long,
    private val attemptCapture: Ref.ObjectRef<Supplier2?>,
    private val destinationBitmap: Bitmap,
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        // When the continuation is not active, it returns before touching any ref, so no listener
        // or retry is added.
        if (!continuation.isActive()) {
            return
        }
        // Removes the listener from the previous invocation first, so repeated retries do not
        // stack listeners on the view.
        pendingPreDraw.element?.remove()
        pendingPreDraw.element = null
        // A null decor view and a dead observer both take the retry path; only the reason tag
        // differs.
        if (view == null) {
            PixelCopyCapturePipeline.schedulePreDrawRetry(
                continuation,
                pendingPreDrawRetry,
                registerPreDraw,
                window,
                "decor_view_null",
            )
            return
        }
        val vto = view.viewTreeObserver
        if (!vto.isAlive) {
            PixelCopyCapturePipeline.schedulePreDrawRetry(
                continuation,
                pendingPreDrawRetry,
                registerPreDraw,
                window,
                "observer_dead",
            )
            return
        }
        val listener = PendingPreDrawListener(
            continuation,
            vto,
            pendingPreDraw,
            request,
            pipeline,
            pendingFrameCallback,
            attemptCount,
            maxAttempts,
            callbackStartTime,
            attemptCapture,
            window,
            destinationBitmap,
        )
        // Stored before the listener is added, so the ref already names this listener if cleanup
        // runs while it is attached.
        pendingPreDraw.element = PendingPreDraw(view, listener)
        vto.addOnPreDrawListener(listener)
        // Requests a redraw on the next animation frame, so a pre-draw pass happens and the
        // listener can fire even if nothing else invalidates the view.
        view.postInvalidateOnAnimation()
    }
}
