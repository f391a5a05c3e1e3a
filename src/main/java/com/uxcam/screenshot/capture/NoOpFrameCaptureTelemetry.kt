/*
 * Gives capture code a FrameCaptureTelemetry it can call when nothing should be recorded. Each
 * record method returns at once and keeps no state, so calls may come in any order, from any
 * number of captures, with no setup first.
 */
package com.uxcam.screenshot.capture

/**
 * No-op implementation of FrameCaptureTelemetry.
 * All methods do nothing, no telemetry is recorded.
 */
class NoOpFrameCaptureTelemetry : FrameCaptureTelemetry {
    /**
     * Builds a new NoOpCaptureTimer on every call instead of returning null, so callers that time
     * a capture still get a timer object to use.
     */
    override fun startCaptureTimer(): CaptureTimer = NoOpCaptureTimer()
    override fun recordCaptureSuccess(method: CaptureMethod, metadata: FrameMetadata) {}
    /**
     * The error is only received here, never rethrown or logged, so reporting a failure has no
     * effect on the capture result or on any fallback decision.
     */
    override fun recordCaptureFailure(
        method: CaptureMethod,
        error: Throwable,
        fallbackUsed: Boolean,
    ) {}
    override fun recordCaptureLatency(timeMs: Long, method: CaptureMethod) {}
    override fun recordFallback(fromMethod: CaptureMethod, toMethod: CaptureMethod, reason: String) {}
    override fun recordPixelCopyResult(resultCode: Int, attemptCount: Int) {}
    override fun recordSecureContentSkipped(pipelineName: String) {}
    override fun recordOcclusionProcessing(timeMs: Long, cacheHit: Boolean) {}
    override fun recordWebViewOcclusionApplied(webViewCount: Int, rectCount: Int) {}
    override fun recordWebViewFallbackUsed(count: Int) {}
    override fun recordKeyboardOverlaySkipped(reason: String) {}
    override fun recordKeyboardOverlayDrawn(rectCount: Int, source: String) {}
    override fun recordKeyboardOverlayFallbackUsed() {}
    override fun recordOverlaySkipped(reason: String, viewCount: Int) {}
    override fun recordOverlayWindowsDrawn(overlayCount: Int, timeMs: Long) {}
    override fun recordSurfaceViewsDrawn(successCount: Int, timeMs: Long) {}
    override fun recordOcclusionCacheHit() {}
    override fun recordOcclusionCacheMiss() {}
    override fun recordOcclusionType(type: String, details: String) {}
    override fun recordDeviceCapabilityAssessment(profile: CaptureCapabilityProfile) {}
    override fun recordStaleSnapshot(reason: String, viewId: Int) {}
    override fun recordPipelineSelection(selectedPipeline: String, reason: String) {}
    override fun recordMemoryUsage(usedMemoryMB: Long, peakMemoryMB: Long) {}
    override fun recordCompensationApplied(deltaX: Float, deltaY: Float, magnitude: Float) {}
    override fun recordFrameDropped(reason: String, deltaMagnitude: Float) {}
    /**
     * The pool counts are neither summed nor checked, so zero or negative values pass through
     * without effect.
     */
    override fun recordResourcePoolStats(poolHits: Int, poolMisses: Int, currentPoolSize: Int) {}
    override fun recordPoolBitmapReturned() {}
}
