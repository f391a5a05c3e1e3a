package com.uxcam.screenshot.capture

import android.os.SystemClock

/**
 * capturedAtMs uses SystemClock.uptimeMillis, so compare it only with other uptime timestamps;
 * content size stays zero unless given.
 */
internal data class OcclusionSnapshot(
    val roots: List<OcclusionRootSnapshot>,
    val capturedAtMs: Long = SystemClock.uptimeMillis(),
    /** Scroll state captured with the snapshot. */
    val scrollSnapshot: ScrollSnapshot? = null,
    /** WebView rects captured with the snapshot. */
    val webViewRects: List<WebViewRectSnapshot>? = null,
    /** Content bounds of the captured frame. */
    val contentWidth: Float = 0f,
    val contentHeight: Float = 0f,
)
