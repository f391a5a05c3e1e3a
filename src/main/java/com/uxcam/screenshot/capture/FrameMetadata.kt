package com.uxcam.screenshot.capture

/**
 * Metadata about the captured frame for analytics and telemetry.
 */
data class FrameMetadata(
    val captureMethod: String = "",
    val captureTimeMs: Long = 0L,
    val screenDensity: Float = 0f,
    val orientation: Int = 0,
    val occlusionApplied: Boolean = false,
)
