/*
 * Wraps a downstream collector so that an untyped flow hands it only its AnalysisAbortEvent
 * values.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.AnalysisAbortEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only AnalysisAbortEvent values
 */
class AbortEventFilterCollector(
    private val collector: FlowCollector<AnalysisAbortEvent>
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // Null and values of any other type fail this check and are dropped.
        if (value is AnalysisAbortEvent) {
            collector.emit(value)
        }
    }
}
