/*
 * Runnable that hands the three shared refs to PixelCopyCapturePipeline.cleanUpFrameSync, so their
 * elements are read when the task runs, not when it is built.
 */
package com.uxcam.screenshot.capture.pipelines

import android.view.Choreographer
import kotlin.jvm.internal.Ref

internal class CleanUpFrameSyncTask(
    private val pendingPreDraw: Ref.ObjectRef<PendingPreDraw?>,
    private val pendingFrameCallback: Ref.ObjectRef<Choreographer.FrameCallback?>,
    private val pendingPreDrawRetry: Ref.ObjectRef<Choreographer.FrameCallback?>,
) : Runnable {
    override fun run() {
        PixelCopyCapturePipeline.cleanUpFrameSync(
            pendingPreDraw,
            pendingFrameCallback,
            pendingPreDrawRetry,
        )
    }
}
