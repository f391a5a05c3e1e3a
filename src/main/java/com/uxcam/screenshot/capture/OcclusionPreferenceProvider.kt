/*
 * Turns per-screen decisions from the occlusion repository into OcclusionPreferences. Each screen
 * is keyed by the given tag, or by the activity's simple class name when no tag is passed. The
 * repository decides text-field occlusion and whether full-screen zones exist, and WebView
 * occlusion is always enabled in the result.
 */
package com.uxcam.screenshot.capture

import android.app.Activity
import com.uxcam.screenshot.occlusion.OcclusionDecisionRepository
import com.uxcam.screenshot.occlusion.ScreenId
import com.uxcam.screenshot.state.ScreenshotStateHolder

/**
 * Provider responsible for per-screen occlusion preferences.
 */
class OcclusionPreferenceProvider(
    private val occlusionDecisionRepository: OcclusionDecisionRepository,
    private val screenshotStateHolder : ScreenshotStateHolder
) {

    companion object {
        fun create(
            occlusionDecisionRepository: OcclusionDecisionRepository,
            screenshotStateHolder : ScreenshotStateHolder
        ): OcclusionPreferenceProvider {
            return OcclusionPreferenceProvider(occlusionDecisionRepository, screenshotStateHolder)
        }
    }

    /**
     * Gets the default occlusion preferences.
     */
    fun getDefaultPreferences(): OcclusionPreferences {

        // Same values as the OcclusionPreferences defaults. The repository is not consulted, so no
        // screen-specific decision applies.
        return OcclusionPreferences(
            occludeAllTextFields = false,
            enableOccludeOnWebView = true,
            forceFullScreenOcclusion = false
        )
    }

    fun getPreferences(activity: Activity, screenTagName: String? = null): OcclusionPreferences {
        // Without a tag, every screen shown by the same activity class shares one key, for example
        // "CheckoutActivity".
        val screenTag = screenTagName ?: activity::class.java.simpleName
        val screenId = ScreenId(screenTag)
        val shouldOccludeTextFields = occlusionDecisionRepository.shouldOccludeTextFields(screenId)
        val fullScreenZones = occlusionDecisionRepository.getFullScreen(screenId)
        // Only presence matters: any non-null result forces full-screen occlusion, even an empty
        // one, and the zones themselves are dropped.
        val forceFullScreenOcclusion = fullScreenZones != null
        return OcclusionPreferences(
            occludeAllTextFields = shouldOccludeTextFields,
            enableOccludeOnWebView = true,
            forceFullScreenOcclusion = forceFullScreenOcclusion
        )
    }
}
