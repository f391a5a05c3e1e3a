/*
 * Per-screen switches telling capture what to occlude.
 */
package com.uxcam.screenshot.capture

data class OcclusionPreferences(
    val occludeAllTextFields: Boolean = false,
    val enableOccludeOnWebView: Boolean = true,
    val forceFullScreenOcclusion: Boolean = false
)
