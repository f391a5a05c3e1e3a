/*
 * Process-wide counters for the sensitive-view pipeline, held in atomics that any thread can
 * update. Calls for scans, rect computes, auto replaces and parity checks add to running totals,
 * while recordAutoLimitReached and recordSnapshot store nothing. recordScan calls logStats on
 * every 100th scan, and logStats divides the totals by the scan count or the auto-replace count.
 * reset sets every counter back to zero.
 */
package com.uxcam.screenshot.viewocclusion

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Lightweight telemetry for Sensitive View Registry performance monitoring.
 */
object SensitiveViewTelemetry {
    
    private const val TAG = "UXCam_Telemetry"

    /**
     * Number of recordScan calls, and the divisor for both the scan and rect-compute figures in
     * logStats.
     */
    private val scanCount = AtomicInteger(0)
    private val totalScanTimeMs = AtomicLong(0)
    private val totalRectComputeTimeMs = AtomicLong(0)
    private val totalAutoViews = AtomicInteger(0)
    private val totalManualViews = AtomicInteger(0)
    private val totalRects = AtomicInteger(0)
    private val totalSuppressedByManualAllow = AtomicInteger(0)
    private val autoReplaceCount = AtomicInteger(0)
    private val totalAutoAdded = AtomicInteger(0)
    
    fun recordScan(
        durationMs: Long,
        autoViewCount: Int
    ) {
        // Incremented before the modulo test, so the 100th, 200th and later scans call logStats.
        scanCount.incrementAndGet()
        totalScanTimeMs.addAndGet(durationMs)
        totalAutoViews.addAndGet(autoViewCount)
        
        // Log stats every 100 scans
        if (scanCount.get() % 100 == 0) {
            logStats()
        }
    }
    
    fun recordAutoReplace(
        root: ViewRoot,
        requested: Int,
        added: Int,
        suppressed: Int
    ) {
        autoReplaceCount.incrementAndGet()
        totalAutoAdded.addAndGet(added)
        // Only added and suppressed accumulate; root and requested are not recorded.
        totalSuppressedByManualAllow.addAndGet(suppressed)
        
    }
    
    fun recordAutoLimitReached(
        currentCount: Int,
        limit: Int
    ) {
        // Limit reached but no logging at runtime
    }
    
    fun recordRectCompute(
        durationMs: Long,
        rectCount: Int,
        manualViewCount: Int
    ) {
        // Each call adds one pass's duration, rect count and manual-entry count to the totals.
        totalRectComputeTimeMs.addAndGet(durationMs)
        totalRects.addAndGet(rectCount)
        totalManualViews.addAndGet(manualViewCount)
    }

    fun recordSnapshot(
        root: ViewRoot,
        manualCount: Int,
        autoCount: Int
    ) {
    }
    
    /**
     * Counts of recordParityCheck calls and of the calls where the two counts differed.
     */
    private val parityCheckCount = AtomicInteger(0)
    private val parityMismatchCount = AtomicInteger(0)
    
    fun recordParityCheck(oldRectCount: Int, newRectCount: Int) {
        parityCheckCount.incrementAndGet()
        // Only counts are compared, so 3 old and 3 new rects match even if their positions differ.
        if (oldRectCount != newRectCount) {
            parityMismatchCount.incrementAndGet()
        }
    }
    
    fun logStats() {
        val scans = scanCount.get()
        // Returns before any division when no scan has been recorded, avoiding division by zero.
        if (scans == 0) return

        // Integer division truncates; for example, 250 ms over 100 scans gives 2.
        val avgScanMs = totalScanTimeMs.get() / scans
        val avgAutoViews = totalAutoViews.get() / scans
        
        // Rect-compute figures divide by the scan count, not by how many times recordRectCompute
        // ran.
        val rectComputes = scans
        if (rectComputes > 0) {
            totalRectComputeTimeMs.get() / rectComputes
        }
        
        if (rectComputes > 0) {
            totalRects.get() / rectComputes
        }
        if (rectComputes > 0) {
            totalManualViews.get() / rectComputes
        }
        
        val autoReplaces = autoReplaceCount.get()
        // Falls back to 1, so with no auto replace yet the division gives zero instead of
        // throwing.
        val divisor = if (autoReplaces > 0) autoReplaces else 1
        totalAutoAdded.get() / divisor
        totalSuppressedByManualAllow.get() / divisor

        val totalChecks = parityCheckCount.get()
        // Mismatches are read only after at least one parity check has been recorded.
        if (totalChecks > 0) {
            parityMismatchCount.get()
        }

    }
    /** Reset all counters */
    fun reset() {
        scanCount.set(0)
        totalScanTimeMs.set(0)
        totalRectComputeTimeMs.set(0)
        totalAutoViews.set(0)
        totalManualViews.set(0)
        totalRects.set(0)
        totalSuppressedByManualAllow.set(0)
        autoReplaceCount.set(0)
        totalAutoAdded.set(0)
        parityCheckCount.set(0)
        parityMismatchCount.set(0)
    }
}
