package com.uxcam.screenshot.capture.pipelines

import com.uxcam.screenshot.capture.OcclusionSnapshot

/**
 * Represents the result of occlusion compensation in LEGACY mode.
 *
 * @property snapshot The adjusted snapshot, may be null
 * @property maxDeltaMagnitude The maximum movement delta detected
 * @property requiresRecapture True if the frame has to be captured again
 */
internal data class CompensationResult(
    val snapshot: OcclusionSnapshot?,
    val maxDeltaMagnitude: Float,
    val requiresRecapture: Boolean
)
