package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters document analysis events, emitting them only while the ViewModel allows processing
 * analyzer events.
 */
internal class IdTypeFilterFlow(
    private val upstream: Flow<Any>,
    private val viewModel: IdCaptureViewModel,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // The check runs for each event as it arrives, so events arriving while it returns false
        // are dropped, not deferred.
        upstream.collect { event ->
            if (viewModel.shouldProcessAnalyzerEvents()) {
                collector.emit(event)
            }
        }
    }
}
