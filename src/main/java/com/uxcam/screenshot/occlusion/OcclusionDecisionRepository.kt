/*
 * Declares a store of occlusion rules from three sources: config, API and manual. Each source has
 * its own apply, remove and clear calls. resolve merges the stored rules into one decision per
 * screen. Every query helper calls resolve again, so each query recomputes the decision.
 */
package com.uxcam.screenshot.occlusion

interface OcclusionDecisionRepository {

    fun resolve(screen: ScreenId): OcclusionDecision

    // Config
    fun applyFromConfig(rule: OcclusionRule)
    fun applyFromConfig(rules: List<OcclusionRule>)
    fun removeFromConfig(type: OcclusionType, screen: ScreenId? = null)
    fun clearConfig()

    // API
    fun applyFromApi(rule: OcclusionRule)
    fun applyFromApi(rules: List<OcclusionRule>)
    fun removeFromApi(type: OcclusionType, screen: ScreenId? = null)
    fun clearApi()

    // Manual
    fun applyFromManual(rule: ScreenRule)
    /**
     * Manual removal needs a screen, since the manual side only takes per-screen ScreenRule
     * entries.
     */
    fun removeFromManual(type: OcclusionType, screen: ScreenId)
    fun clearManual()

    // Query helpers
    fun shouldOccludeTextFields(screen: ScreenId): Boolean =
        getViewLevel(screen) != null

    /**
     * Returns false when there is no full-screen occlusion, because a null effect never equals
     * BLOCKING.
     */
    fun isBlockingCapture(screen: ScreenId): Boolean =
        getFullScreen(screen)?.effect == Effect.BLOCKING

    fun hasTransform(screen: ScreenId): Boolean =
        getFullScreen(screen)?.effect == Effect.TRANSFORM

    fun getFullScreen(screen: ScreenId): FullScreenOcclusion? =
        resolve(screen).fullScreen

    fun getViewLevel(screen: ScreenId): ViewLevelOcclusion? =
        resolve(screen).viewLevel

    // Debug
    fun asDebugString(screen: ScreenId): String
}
