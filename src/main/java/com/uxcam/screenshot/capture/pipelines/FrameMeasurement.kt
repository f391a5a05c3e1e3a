package com.uxcam.screenshot.capture.pipelines

import com.uxcam.screenshot.capture.OcclusionSnapshot
import com.uxcam.screenshot.capture.ScrollPosition

import j30.f0_2

/**
 * Represents a frame measurement taken at a specific point in time.
 *
 * @property snapshot The occlusion snapshot captured at this point
 * @property beforeScrollPositions Scroll positions recorded before capture
 * @property measuredAtMs Timestamp when this measurement was taken
 * @property ancestryByViewId Map of viewId to its ancestor chain
 */
internal data class FrameMeasurement(
    val snapshot: OcclusionSnapshot?,
    val beforeScrollPositions: Map<Int, Map<Int, ScrollPosition>>,
    val measuredAtMs: Long,
    val ancestryByViewId: Map<Int, List<Int>>,
    val webViewDeferred: f0_2? = null
)
