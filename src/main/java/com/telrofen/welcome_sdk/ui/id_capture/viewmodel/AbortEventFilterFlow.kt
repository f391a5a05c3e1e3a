/*
 * Exposes an untyped upstream flow as a typed AnalysisAbortEvent flow by collecting it through
 * AbortEventFilterCollector, so the filtering runs inside each collect call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.AnalysisAbortEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters for AnalysisAbortEvent from the complete Any? flow
 */
class AbortEventFilterFlow(
    private val upstreamFlow: Flow<*>
) : Flow<AnalysisAbortEvent> {
    override suspend fun collect(collector: FlowCollector<AnalysisAbortEvent>) {
        upstreamFlow.collect(AbortEventFilterCollector(collector))
    }
}
