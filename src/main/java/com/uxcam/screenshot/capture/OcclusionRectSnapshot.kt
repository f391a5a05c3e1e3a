package com.uxcam.screenshot.capture

import android.graphics.RectF
import com.uxcam.screenshot.viewocclusion.Source

/**
 * Snapshot of a single occlusion rectangle.
 *
 * @property viewId View identifier
 * @property windowRect Rectangle in window coordinates
 * @property screenRect Rectangle in screen coordinates
 * @property source Detection source
 * @property viewClassName Class name of the view
 */
data class OcclusionRectSnapshot(
    val viewId: Int,
    val windowRect: RectF,
    val screenRect: RectF,
    val source: Source,
    val viewClassName: String,
)
