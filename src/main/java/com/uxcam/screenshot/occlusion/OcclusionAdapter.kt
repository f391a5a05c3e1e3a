/*
 * Converts between the public UXCam occlusion settings and the internal occlusion kinds, rules and
 * decisions. On the way in, toOcclusionKind maps a setting to a kind, and toRules spreads that
 * kind over a default rule or over per-screen rules. On the way out, fromDecision and
 * fromFullScreen rebuild a public setting from a resolved decision. The object holds no state, so
 * it can be called in any order.
 */
package com.uxcam.screenshot.occlusion

import com.uxcam.screenshot.model.UXCamAITextOcclusion
import com.uxcam.screenshot.model.UXCamBlur
import com.uxcam.screenshot.model.UXCamOccludeAllTextFields
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.model.UXCamOverlay

object OcclusionAdapter {

    /**
     * Returns null for any other subtype, and toRules then turns that null into an empty rule
     * list.
     */
    fun toOcclusionKind(occlusion: UXCamOcclusion): OcclusionKind? {
        return when (occlusion) {
            is UXCamOverlay -> OverlayOcclusion(occlusion.color, occlusion.isWithoutGesture)
            is UXCamBlur -> BlurOcclusion(occlusion.blurRadius, occlusion.isWithoutGesture)
            is UXCamOccludeAllTextFields -> OccludeTextFields
            is UXCamAITextOcclusion -> AITextOcclusion(occlusion.language)
            else -> null
        }
    }

    /**
     * The when has no else branch, so it compiles only while every FullScreenOcclusion subtype is
     * covered here. A new subtype therefore needs its own branch.
     */
    fun fromFullScreen(fullScreen: FullScreenOcclusion): UXCamOcclusion {
        return when (fullScreen) {
            is OverlayOcclusion ->
                UXCamOverlay.Builder()
                    .withoutGesture(fullScreen.blocksGestures)
                    .build()

            is BlurOcclusion ->
                UXCamBlur.Builder()
                    .blurRadius(fullScreen.radius)
                    .withoutGesture(fullScreen.blocksGestures)
                    .build()

            is AITextOcclusion ->
                UXCamAITextOcclusion.Builder()
                    .language(fullScreen.language)
                    .withoutGesture(false) // AI text is always non-blocking (transform effect)
                    .build()
        }
    }

    /**
     * Full-screen takes priority: when both parts are set, the view-level part is ignored. Any
     * view-level kind comes back as a default occlude-all-text-fields setting.
     */
    fun fromDecision(decision: OcclusionDecision): UXCamOcclusion? {
        decision.fullScreen?.let { return fromFullScreen(it) }
        decision.viewLevel?.let {
            return UXCamOccludeAllTextFields.Builder().build()
        }
        return null
    }

    /**
     * Ignores the view-level part, so a decision with only text-field occlusion gives null.
     */
    fun fromDecisionFullScreenOnly(decision: OcclusionDecision): UXCamOcclusion? {
        return decision.fullScreen?.let { fromFullScreen(it) }
    }

    /**
     * With screens ["A","B"] and exclusion on, the result is one DefaultRule excluding A and B.
     * With exclusion off, it is two ScreenRules, one for A and one for B. With screens null, it is
     * one plain DefaultRule.
     */
    fun toRules(occlusion: UXCamOcclusion?, source: Source): List<OcclusionRule> {
        val kind = occlusion?.let { toOcclusionKind(it) }
            ?: return emptyList()

        return when {
            // This case is checked first, so exclusion with a null screen list gives a DefaultRule
            // with an empty excluded set.
            occlusion.excludeMentionedScreens -> {
                val excluded = occlusion.screens
                    ?.map { ScreenId(it) }
                    ?.toSet()
                    .orEmpty()
                listOf(DefaultRule(source, kind, excluded))
            }

            occlusion.screens != null -> {
                occlusion.screens.map { screen ->
                    ScreenRule(source, kind, ScreenId(screen))
                }
            }

            else -> listOf(DefaultRule(source, kind))
        }
    }

    /**
     * Recognises the same four subtypes as toOcclusionKind and gives null for any other.
     */
    fun getOcclusionType(occlusion: UXCamOcclusion): OcclusionType? =
        when (occlusion) {
            is UXCamOverlay -> OcclusionType.OVERLAY
            is UXCamBlur -> OcclusionType.BLUR
            is UXCamOccludeAllTextFields -> OcclusionType.OCCLUDE_ALL_TEXT_FIELDS
            is UXCamAITextOcclusion -> OcclusionType.AI_TEXT
            else -> null
        }
}
