package com.uxcam.screenshot.capture

/**
 * Feature flag management for frame capture.
 */
internal object FrameCaptureFeatureFlags {

    // Feature flag keys
    const val SCROLL_DELTA_COMPENSATION = "scroll_delta_compensation"
    const val KEYBOARD_OVERLAY_INSETS = "keyboard_overlay_insets"
    const val AI_TEXT_OCCLUSION = "ai_text_occlusion"

    const val WEBVIEW_OCCLUSION_NEW_PIPELINE_ENABLED = "webview_occlusion_new_pipeline_enabled"

    // Explicitly set flag values; unset flags fall back to defaults
    private val flags = mutableMapOf<String, Boolean>()

    /**
     * Check if the given flag is enabled.
     */
    fun isEnabled(flag: String): Boolean {
        // An explicit value wins over the default, including false for a default-on flag. Unknown
        // keys default to false.
        return flags[flag] ?: getDefaultValue(flag)
    }

    /**
     * Set feature flag value.
     */
    fun setEnabled(flag: String, enabled: Boolean) {
        flags[flag] = enabled
    }

    /**
     * Get default values for flags when not explicitly set.
     */
    private fun getDefaultValue(flag: String): Boolean {
        return when (flag) {
            SCROLL_DELTA_COMPENSATION -> true
            KEYBOARD_OVERLAY_INSETS -> true
            AI_TEXT_OCCLUSION -> false
            WEBVIEW_OCCLUSION_NEW_PIPELINE_ENABLED -> true
            else -> false
        }
    }

    /**
     * Get all flags for debugging/monitoring.
     */
    fun getAllFlags(): Map<String, Boolean> {
        // Only these four keys are reported. Values set under any other key are left out.
        val allKeys = listOf(AI_TEXT_OCCLUSION, KEYBOARD_OVERLAY_INSETS, SCROLL_DELTA_COMPENSATION, WEBVIEW_OCCLUSION_NEW_PIPELINE_ENABLED)
        return allKeys.associateWith { isEnabled(it) }
    }

    /**
     * Reset all flags to their defaults.
     */
    fun resetToDefaults() {
        // Clearing the explicit values makes isEnabled fall back to getDefaultValue.
        flags.clear()
    }
}
