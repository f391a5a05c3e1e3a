package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.AnalysisAbortEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes abort events on only while [isProcessing] is not set and the view model
 * still processes analyzer events.
 */
class AnalysisAbortCollector(
    private val collector: FlowCollector<AnalysisAbortEvent>,
    private val isProcessing: AtomicBoolean,
    private val viewModel: IdCaptureViewModel
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        val event = value as AnalysisAbortEvent
        // Events arriving while isProcessing is set or processing has stopped are dropped, not
        // queued, so they are never delivered later.
        if (!isProcessing.get() && viewModel.shouldProcessAnalyzerEvents()) {
            collector.emit(event)
        }
    }
}
