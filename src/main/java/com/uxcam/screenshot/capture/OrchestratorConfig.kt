package com.uxcam.screenshot.capture

/**
 * All durations are milliseconds. maxPoolSizeBytes defaults to 100 * 1024 * 1024 = 104,857,600
 * bytes; the product fits in Int before widening to Long.
 */
data class OrchestratorConfig(
    /** Timeout for snapshot-based capture. */
    val captureTimeoutMs: Long = 5000,
    /** Timeout for the fallback capture. */
    val fallbackTimeoutMs: Long  = 3000,
    val enableFallback: Boolean = true,
    val fallbackMaxWidth: Int = 1080,
    val fallbackMaxHeight: Int = 1920,
    val maxPoolSizeBytes: Long = 100 * 1024 * 1024,
    val enableOcclusionProcessing: Boolean = true,
    /** Enables scroll-delta compensation. */
    val enableScrollDeltaCompensation: Boolean = true,
    /** Max pixel offset for scroll compensation */
    val maxCompensationPx: Int = 100,
    /** Enables velocity gating. */
    val enableVelocityGating: Boolean = true,
    /** Scroll velocity threshold (px/ms) — 1.25 px/ms = 75 px/frame @ 60fps */
    val velocityThresholdPxPerMs: Float = 1.25f,
    /** Timeout for velocity gating (ms). */
    val gatingTimeoutMs: Long = 200L,
)
