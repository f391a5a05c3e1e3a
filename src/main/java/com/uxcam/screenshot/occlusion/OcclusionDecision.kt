/*
 * The resolved result for one screen: an optional full-screen occlusion and an optional view-level
 * occlusion.
 */
package com.uxcam.screenshot.occlusion

data class OcclusionDecision(
    val fullScreen: FullScreenOcclusion?,

    val viewLevel: ViewLevelOcclusion?
)
