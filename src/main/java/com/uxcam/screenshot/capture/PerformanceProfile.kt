/*
 * Bundles performance figures, defaulting to 50 ms capture, 50 MB memory, 40% CPU and 15 fps.
 */
package com.uxcam.screenshot.capture

data class PerformanceProfile(
    val averageCaptureTimeMs: Long = 50,
    val memoryUsageMB: Int = 50,
    val cpuUsagePercent: Float = 40f,
    val supportsHighFrameRate: Boolean = true,
    val recommendedFrameRate: Float = 15f
)
