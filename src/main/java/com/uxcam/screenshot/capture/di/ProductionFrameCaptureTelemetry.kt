/*
 * Implements FrameCaptureTelemetry by discarding every recorded event, so capture code can report
 * successes, failures, fallbacks and occlusion statistics without side effects. Its only working
 * behavior is timing: startCaptureTimer returns a timer that measures wall-clock milliseconds from
 * its creation.
 */
package com.uxcam.screenshot.capture.di

import com.uxcam.screenshot.capture.CaptureCapabilityProfile
import com.uxcam.screenshot.capture.CaptureMethod
import com.uxcam.screenshot.capture.CaptureTimer
import com.uxcam.screenshot.capture.FrameCaptureTelemetry
import com.uxcam.screenshot.capture.FrameMetadata

/**
 * Production implementation of frame capture telemetry.
 * All recording methods are no-ops.
 */
internal class ProductionFrameCaptureTelemetry : FrameCaptureTelemetry {

    private val TAG = "FrameCapture"

    // Simple timer implementation
    class ProductionCaptureTimer : CaptureTimer {
        /**
         * The start time is fixed when the timer is constructed, which happens inside
         * startCaptureTimer.
         */
        private val startTime = System.currentTimeMillis()

        /**
         * stop neither resets nor ends the timer, and each call returns the milliseconds since
         * construction. For example, a timer created at 1,000 and stopped at 1,250 gives 250, and
         * a second stop at 1,400 gives 400.
         */
        override fun stop(): Long {
            return System.currentTimeMillis() - startTime
        }
    }

    /**
     * Each call creates an independent timer, so overlapping captures never share a start time.
     */
    override fun startCaptureTimer(): CaptureTimer {
        return ProductionCaptureTimer()
    }

    /**
     * The record methods return without storing anything, and this class keeps no counters or
     * logs.
     */
    override fun recordCaptureSuccess(method: CaptureMethod, metadata: FrameMetadata) {
    }

    /**
     * Failures are dropped, including the one the SurfaceControl pipeline reports, so the Result
     * returned to the caller is the only trace of that error.
     */
    override fun recordCaptureFailure(
        method: CaptureMethod,
        error: Throwable,
        fallbackUsed: Boolean
    ) {
    }

    override fun recordCaptureLatency(timeMs: Long, method: CaptureMethod) {
    }

    override fun recordFallback(fromMethod: CaptureMethod, toMethod: CaptureMethod, reason: String) {
    }

    override fun recordDeviceCapabilityAssessment(profile: CaptureCapabilityProfile) {
    }

    override fun recordKeyboardOverlayDrawn(rectCount: Int, source: String) {
    }

    override fun recordKeyboardOverlaySkipped(reason: String) {
    }

    override fun recordKeyboardOverlayFallbackUsed() {
    }

    override fun recordOcclusionProcessing(timeMs: Long, cacheHit: Boolean) {
    }

    override fun recordOcclusionCacheHit() {
    }

    override fun recordOcclusionCacheMiss() {
    }

    override fun recordOcclusionType(type: String, details: String) {
    }

    override fun recordCompensationApplied(deltaX: Float, deltaY: Float, magnitude: Float) {
    }

    override fun recordResourcePoolStats(poolHits: Int, poolMisses: Int, currentPoolSize: Int) {
    }

    override fun recordMemoryUsage(usedMemoryMB: Long, peakMemoryMB: Long) {
    }

    override fun recordFrameDropped(reason: String, deltaMagnitude: Float) {
    }

    override fun recordPipelineSelection(selectedPipeline: String, reason: String) {
    }

    override fun recordPixelCopyResult(resultCode: Int, attemptCount: Int) {
    }

    override fun recordSurfaceViewsDrawn(successCount: Int, timeMs: Long) {
    }

    override fun recordStaleSnapshot(reason: String, viewId: Int) {
    }

    override fun recordWebViewOcclusionApplied(webViewCount: Int, rectCount: Int) {
    }

    override fun recordWebViewFallbackUsed(count: Int) {
    }

    override fun recordOverlayWindowsDrawn(overlayCount: Int, timeMs: Long) {
    }

    override fun recordOverlaySkipped(reason: String, viewCount: Int) {
    }

    override fun recordPoolBitmapReturned() {
    }

    override fun recordSecureContentSkipped(pipelineName: String) {
    }
}
