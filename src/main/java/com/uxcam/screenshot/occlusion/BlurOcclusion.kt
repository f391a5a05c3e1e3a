/*
 * Describes a full-screen blur of a given radius whose effect blocks capture.
 */
package com.uxcam.screenshot.occlusion

data class BlurOcclusion(
    val radius: Int,
    val blocksGestures: Boolean
) : FullScreenOcclusion {
    override val type = OcclusionType.BLUR
    override val effect = Effect.BLOCKING
}
