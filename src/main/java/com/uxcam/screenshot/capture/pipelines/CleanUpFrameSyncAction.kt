/*
 * Turns a Throwable-taking callback into cleanup on the main handler. When invoked, it posts a
 * CleanUpFrameSyncTask that carries the three shared pending refs to mainHandler.
 */
package com.uxcam.screenshot.capture.pipelines

import android.os.Handler
import android.view.Choreographer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class CleanUpFrameSyncAction(
    private val mainHandler: Handler,
    private val pendingPreDraw: Ref.ObjectRef<PendingPreDraw?>,
    private val pendingFrameCallback: Ref.ObjectRef<Choreographer.FrameCallback?>,
    private val pendingPreDrawRetry: Ref.ObjectRef<Choreographer.FrameCallback?>,
) : Function1<Throwable?, Unit> {
    /**
     * The cause is never read, so a null cause and an error get the same cleanup, and that cleanup
     * runs later on mainHandler's thread.
     */
    override fun invoke(cause: Throwable?) {
        mainHandler.post(
            CleanUpFrameSyncTask(
                pendingPreDraw = pendingPreDraw,
                pendingFrameCallback = pendingFrameCallback,
                pendingPreDrawRetry = pendingPreDrawRetry,
            ),
        )
    }
}
