/*
 * Scroll positions nested under two Int keys, stamped with uptime when constructed.
 */
package com.uxcam.screenshot.capture

import android.os.SystemClock

data class ScrollSnapshot(
    val positionsByRoot: Map<Int, Map<Int, ScrollPosition>>,
    val capturedAtMs: Long = SystemClock.uptimeMillis(),
)
