package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on only the bounds-detected events of the
 * [DocumentAnalysis] source.
 */
internal class BoundsFlowCollector(
    private val source: Flow<DocumentAnalysis>,
) : Flow<DocumentAnalysis> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysis>) {
        // Each collection builds a new filter, and nothing is buffered between source and
        // collector.
        source.collect(
            BoundsEventFilter(
                downstream = collector,
            ),
        )
    }
}
