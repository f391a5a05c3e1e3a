/*
 * Describes a full-screen AI text occlusion for one language that transforms capture instead of
 * blocking it.
 */
package com.uxcam.screenshot.occlusion

import com.uxcam.screenshot.model.MLKitLanguage

data class AITextOcclusion(
    val language: MLKitLanguage
) : FullScreenOcclusion {
    override val type = OcclusionType.AI_TEXT
    override val effect = Effect.TRANSFORM
}
