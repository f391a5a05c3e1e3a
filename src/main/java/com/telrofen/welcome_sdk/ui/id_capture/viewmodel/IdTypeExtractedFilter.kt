package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that filters out [DocumentAnalysisEvent] instances that are not
 * [DocumentAnalysisEvent.IdTypeExtracted].
 */
internal class IdTypeExtractedFilter<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every other value, including values that are not analysis events, is dropped silently.
        if (value is DocumentAnalysisEvent.IdTypeExtracted) {
            collector.emit(value)
        }
    }
}
