/*
 * Occlusion rule tying a kind and its source to one screen.
 */
package com.uxcam.screenshot.occlusion

data class ScreenRule(
    override val source: Source,
    override val kind: OcclusionKind,
    val screen: ScreenId
) : OcclusionRule
