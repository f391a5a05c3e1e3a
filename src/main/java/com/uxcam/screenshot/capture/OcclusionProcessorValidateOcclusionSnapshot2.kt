package com.uxcam.screenshot.capture

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Count staleness for view roots in the snapshot.
 *
 * For each view in the snapshot:
 * - Verify view still exists in the request's view roots
 * - Verify view is still attached and visible
 * - Count missing or detached views and hidden views
 *
 * @param occlusionSnapshot Captured snapshot to validate
 * @param request Capture request whose view roots are searched for views
 * @param totalViews Output: total views checked
 * @param detachedViews Output: number of views not found or detached
 * @param staleViews Output: number of hidden views
 */
internal fun OcclusionProcessor.validateOcclusionSnapshotRects(
    occlusionSnapshot: OcclusionSnapshot,
    request: FrameCaptureRequest,
    totalViews: Ref.IntRef,
    detachedViews: Ref.IntRef,
    staleViews: Ref.IntRef,
) {
    occlusionSnapshot.roots.forEach { rootSnapshot ->
        rootSnapshot.rects.forEach { rectSnapshot ->
            totalViews.element++

            val view = findViewById(rectSnapshot.viewId, request.viewRoots)

            if (view == null) {
                detachedViews.element++
                telemetry.recordStaleSnapshot("view_not_found", rectSnapshot.viewId)
            } else if (!view.isAttachedToWindow) {
                detachedViews.element++
                telemetry.recordStaleSnapshot("view_detached", rectSnapshot.viewId)
            } else if (!view.isShown || view.visibility != View.VISIBLE) {
                staleViews.element++
                telemetry.recordStaleSnapshot("view_hidden", rectSnapshot.viewId)
            }
        }
    }
}
