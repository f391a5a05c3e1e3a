/*
 * A rule with no single target screen, whose excluded set is empty by default.
 */
package com.uxcam.screenshot.occlusion

data class DefaultRule(
    override val source: Source,
    override val kind: OcclusionKind,
    val excluded: Set<ScreenId> = emptySet()
) : OcclusionRule
