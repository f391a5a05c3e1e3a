/*
 * Turns registry entries into window-space rectangles for masking. A view contributes one RectF
 * only if it is visible and shown, shares the capture root's root view, and has a non-empty global
 * visible rect. The pass is timed, and its duration, rect count and manual-entry count go to
 * SensitiveViewTelemetry.
 */
package com.uxcam.screenshot.viewocclusion

import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.View
import com.uxcam.screenaction.models.ViewRootData

class SensitiveRectProviderImpl : SensitiveRectProvider {

    companion object {
        private const val TAG = "UXCam_RectProvider"
    }

    override fun rectsFor(
        views: Set<RegistryEntry>,
        viewRootData: ViewRootData
    ): List<RectF> {
        Log.d(TAG, "      [RectProvider] Getting coordinates for ${views.size} views")
        val startTime = System.currentTimeMillis()
        val rects = java.util.ArrayList<RectF>()

        // Counted over all entries before filtering, so hidden or skipped MANUAL views still add
        // to the telemetry figure.
        val manualCount = views.count { it.source == Source.MANUAL }

        val rootView = viewRootData.view.rootView
        // One Rect is reused for every view; RectF(rect) copies it before the next
        // getGlobalVisibleRect call overwrites it.
        val rect = Rect()

        for (entry in views) {
            val view = entry.view
            if (view.visibility != View.VISIBLE || !view.isShown) continue
            // Global coordinates are relative to each view's own root, so views under another root
            // would not line up with this capture.
            if (view.rootView !== rootView) {
                Log.d(TAG, "      [RectProvider] Skipping view (different root): ${view.javaClass.simpleName}")
                continue
            }
            // A false result or an empty rect means nothing of the view is on screen, so it adds
            // no mask.
            if (view.getGlobalVisibleRect(rect) && !rect.isEmpty) {
                Log.d(TAG, "      [RectProvider] Global coords for ${view.javaClass.simpleName}: (${rect.left}, ${rect.top}, ${rect.right}, ${rect.bottom})")
                rects.add(RectF(rect))
            } else {
                Log.d(TAG, "      [RectProvider] Skipping view (no visible rect): ${view.javaClass.simpleName}")
            }
        }

        val duration = System.currentTimeMillis() - startTime
        SensitiveViewTelemetry.recordRectCompute(duration, rects.size, manualCount)
        Log.d(TAG, "      [RectProvider] Returning ${rects.size} coordinate rects in ${duration}ms")
        return rects
    }
}
