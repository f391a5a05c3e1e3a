/*
 * Holds keyboard overlay settings, each with a default, so callers override only what they need.
 */
package com.uxcam.screenshot.keyboardoverlay

data class KeyboardOverlayConfig(
    val source: KeyboardOverlayAnchor = KeyboardOverlayAnchor.INSETS,
    val animationPolicy: KeyboardOverlayStyle = KeyboardOverlayStyle.ANIMATED,
    val debounceMs: Long = 8,
    val skipFloating: Boolean = true
)
