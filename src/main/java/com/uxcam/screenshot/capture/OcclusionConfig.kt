/*
 * Holds the occlusion and keyboard-overlay settings used for capture, and can build them from
 * feature flags. The flags pick the overlay anchor and turn AI text occlusion on or off, while the
 * other fields keep their defaults.
 */
package com.uxcam.screenshot.capture

import android.graphics.Color
import android.os.Build
import com.uxcam.screenshot.keyboardoverlay.KeyboardOverlayAnchor
import com.uxcam.screenshot.keyboardoverlay.KeyboardOverlayConfig
import com.uxcam.screenshot.keyboardoverlay.KeyboardOverlayStyle

data class OcclusionConfig(
    val occlusionColor: Int = Color.RED,
    val enableAITextOcclusion: Boolean = false,
    val useGPUBlur: Boolean = true,
    val enableKeyboardOverlay: Boolean = true, // Enable keyboard overlay by default
    val keyboardOverlayConfig: KeyboardOverlayConfig = KeyboardOverlayConfig(),
    val enableOcclusionValidation: Boolean = false
) {
    companion object {
        fun fromFeatureFlags(): OcclusionConfig {
            val flags = FrameCaptureFeatureFlags
            // Insets anchoring is used only when the flag is on and the device runs API level R
            // (30) or newer. Otherwise the DECOR_DELTA branch is taken.
            val useInsets = flags.isEnabled("keyboard_overlay_insets") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            // Both branches use the ANIMATED style. They differ only in anchor, timeoutMs (8 vs 0)
            // and onTopOfStatusBar.
            val overlayConfig = if (useInsets) {
                KeyboardOverlayConfig(
                    anchor = KeyboardOverlayAnchor.INSETS,
                    style = KeyboardOverlayStyle.ANIMATED,
                    timeoutMs = 8L,
                    onTopOfStatusBar = true
                )
            } else {
                KeyboardOverlayConfig(
                    anchor = KeyboardOverlayAnchor.DECOR_DELTA,
                    style = KeyboardOverlayStyle.ANIMATED,
                    timeoutMs = 0L,
                    onTopOfStatusBar = false
                )
            }
            // Fields not passed keep their defaults: red occlusion color, keyboard overlay enabled
            // and validation disabled. useGPUBlur just repeats its default.
            return OcclusionConfig(
                useGPUBlur = true,
                enableAITextOcclusion = flags.isEnabled("ai_text_occlusion"),
                keyboardOverlayConfig = overlayConfig
            )
        }
    }
}
