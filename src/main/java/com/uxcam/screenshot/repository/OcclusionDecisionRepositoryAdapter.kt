/*
 * Implements OcclusionRulesRepository on top of an OcclusionDecisionRepository. Each incoming
 * UXCamOcclusion is turned into rules by OcclusionAdapter, tagged API or CONFIG, and handed to the
 * matching apply call. Queries build a ScreenId from the screen name, resolve one decision per
 * call and read its fullScreen or viewLevel part. A null occlusion or screen name returns before
 * the decision repository is reached, so it neither changes nor queries it.
 */
package com.uxcam.screenshot.repository

import com.uxcam.screenshot.model.UXCamOccludeAllTextFields
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.occlusion.OcclusionAdapter
import com.uxcam.screenshot.occlusion.OcclusionDecisionRepository
import com.uxcam.screenshot.occlusion.ScreenId
import com.uxcam.screenshot.occlusion.Source

/**
 * Bridge implementation: translates old UXCamOcclusion API into new OcclusionDecisionRepository calls.
 */
class OcclusionDecisionRepositoryAdapter(
    private val decisionRepository: OcclusionDecisionRepository
) : OcclusionRulesRepository {
    
    override fun applyFromApi(occlusion: UXCamOcclusion?) {
        if (occlusion == null) return
        val rules = OcclusionAdapter.toRules(occlusion, Source.API)
        decisionRepository.applyFromApi(rules)
    }
    
    override fun applyFromSdk(occlusion: UXCamOcclusion?) {
        if (occlusion == null) return
        // SDK input is tagged CONFIG and goes to the config layer, kept apart from API rules.
        val rules = OcclusionAdapter.toRules(occlusion, Source.CONFIG)
        decisionRepository.applyFromConfig(rules)
    }
    
    override fun clearApi() {
        decisionRepository.clearApi()
    }
    
    override fun getFullScreenOcclusion(screen: String?): UXCamOcclusion? {
        if (screen == null) return null
        // ScreenId compares by trimmed lowercase key, so " Home " and "home" resolve to the same
        // decision.
        val decision = decisionRepository.resolve(ScreenId(screen))
        return OcclusionAdapter.fromDecisionFullScreenOnly(decision)
    }
    
    override fun getTextFieldOcclusion(screen: String?): UXCamOccludeAllTextFields? {
        if (screen == null) return null
        val decision = decisionRepository.resolve(ScreenId(screen))
        // If viewLevel is not null, it means text fields should be occluded
        return if (decision.viewLevel != null) {
            // Returns a default-built marker; no detail from the decision's viewLevel is carried
            // into it.
            UXCamOccludeAllTextFields.Builder().build()
        } else {
            null
        }
    }
    
    override fun hasFullScreenOcclusion(screen: String?): Boolean {
        if (screen == null) return false
        val decision = decisionRepository.resolve(ScreenId(screen))
        return decision.fullScreen != null
    }
    
    override fun removeFromApi(occlusion: UXCamOcclusion?) {
        if (occlusion == null) return
        val occlusionType = OcclusionAdapter.getOcclusionType(occlusion)
        // An occlusion whose type the adapter cannot determine is ignored without any change.
        if (occlusionType != null) {
            // Use the first screen if available
            val screenId = occlusion.screens?.firstOrNull()?.let { ScreenId(it) }
            decisionRepository.removeFromApi(occlusionType, screenId)
        }
    }
    
    override fun removeFromSdk(occlusion: UXCamOcclusion?) {
        if (occlusion == null) return
        val occlusionType = OcclusionAdapter.getOcclusionType(occlusion)
        if (occlusionType != null) {
            // Use the first screen if available
            val screenId = occlusion.screens?.firstOrNull()?.let { ScreenId(it) }
            // Same steps as removeFromApi, but the removal targets the config layer.
            decisionRepository.removeFromConfig(occlusionType, screenId)
        }
    }
}
