package com.uxcam.screenshot.capture

import android.graphics.RectF

/**
 * A WebView rect snapshot corresponding to a specific frame capture timestamp.
 */
data class TimedRectSample(
    val rects: List<RectF>,
    val scrollX: Int,
    val scrollY: Int,
    val timestampMs: Long,
)
