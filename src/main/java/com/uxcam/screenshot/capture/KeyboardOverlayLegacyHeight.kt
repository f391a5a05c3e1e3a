package com.uxcam.screenshot.capture

import com.uxcam.screenshot.keyboardoverlay.KeyboardOverlayTracker

internal class KeyboardOverlayLegacyHeight(
    private val tracker: KeyboardOverlayTracker,
    private val request: FrameCaptureRequest,
) {
    // Returns -1 when no keyboard is shown or its height is unknown.
    fun measure(): Int {
        val activity = request.activity
        // Refresh first so the shown flag and height below match this activity.
        tracker.refresh(activity)
        // Non-positive heights count as unknown.
        return if (tracker.keyboardShown && tracker.keyboardMetrics.height > 0) {
            tracker.keyboardMetrics.height
        } else {
            -1
        }
    }
}
