package com.uxcam.screenshot.capture

import android.graphics.RectF

/**
 * Snapshot of WebView occlusion rectangles captured during occlusion scanning.
 */
data class WebViewRectSnapshot(
    val webViewId: Int,
    val rects: List<RectF>,
    val url: String?,             // Captured WebView URL
    val scrollX: Int,
    val scrollY: Int,
    val capturedAtMs: Long,
    val isFallback: Boolean = false, // True if rects come from a fallback path
    val samples: List<TimedRectSample> = emptyList(), // Timestamped rect samples
)
