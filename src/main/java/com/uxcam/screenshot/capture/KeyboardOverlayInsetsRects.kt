/*
 * Refreshes the keyboard tracker for the request's activity and returns the rectangles that
 * refresh produces.
 */
package com.uxcam.screenshot.capture

import android.graphics.Rect
import com.uxcam.screenshot.keyboardoverlay.KeyboardOverlayTracker

internal class KeyboardOverlayInsetsRects(
    private val tracker: KeyboardOverlayTracker,
    private val request: FrameCaptureRequest,
) {
    fun load(): List<Rect> = tracker.refresh(request.activity)
}
