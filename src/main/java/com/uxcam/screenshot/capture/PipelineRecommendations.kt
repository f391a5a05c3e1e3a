package com.uxcam.screenshot.capture

/**
 * Complete set of capture recommendations for the current device.
 */
data class PipelineRecommendations(
    val primaryRecommendation: PipelineRecommendation,
    val alternatives: List<PipelineRecommendation>,
    val deviceProfile: CaptureCapabilityProfile
)
