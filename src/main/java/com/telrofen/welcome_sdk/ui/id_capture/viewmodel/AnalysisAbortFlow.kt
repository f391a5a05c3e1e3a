/*
 * Exposes upstream events as an AnalysisAbortEvent flow gated by AnalysisAbortCollector, which
 * checks the shared isProcessing flag and the view model on every emission. The companion also
 * keeps a call-counted uptime cache.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.os.SystemClock
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.AnalysisAbortEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of AnalysisAbortEvent that is filtered through [AnalysisAbortCollector].
 */
class AnalysisAbortFlow(
    private val upstreamFlow: Flow<*>,
    private val isProcessing: AtomicBoolean,
    private val viewModel: IdCaptureViewModel
) : Flow<AnalysisAbortEvent> {
    override suspend fun collect(collector: FlowCollector<AnalysisAbortEvent>) {
        upstreamFlow.collect(AnalysisAbortCollector(collector, isProcessing, viewModel))
    }

    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var cachedUptime = 0

        /**
         * Refreshes the cached uptime only on every 9188445th call.
         */
        @JvmStatic
        fun currentUptimeMillis(): Int {
            // The count before incrementing decides the refresh. Call 0 reads the clock, and the
            // next read comes when the count reaches 9188445. Every call in between returns the
            // cached value.
            val i = callCount
            callCount = i + 1
            if (i % 9188445 != 0) {
                return cachedUptime
            }
            val uptime = SystemClock.uptimeMillis()
            cachedUptime = uptime.toInt()
            return cachedUptime
        }
    }
}
