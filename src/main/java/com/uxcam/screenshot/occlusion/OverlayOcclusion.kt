/*
 * Full-screen overlay occlusion of one color, always typed OVERLAY with BLOCKING effect.
 */
package com.uxcam.screenshot.occlusion

data class OverlayOcclusion(
    val color: Int,
    val blocksGestures: Boolean
) : FullScreenOcclusion {
    override val type = OcclusionType.OVERLAY
    override val effect = Effect.BLOCKING
}
