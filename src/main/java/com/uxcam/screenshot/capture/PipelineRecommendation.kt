package com.uxcam.screenshot.capture

/**
 * Recommendation for optimal capture method.
 */
data class PipelineRecommendation(
    val method: CaptureMethod,
    val confidence: Float,
    val reasons: List<String>,
    val estimatedPerformance: PerformanceProfile
)
