package com.uxcam.screenshot.capture

import com.uxcam.screenaction.models.ViewRootData

/**
 * Snapshot of a single occlusion root.
 */
data class OcclusionRootSnapshot(
    val rootData: ViewRootData,
    val rects: List<OcclusionRectSnapshot>,
)
