/*
 * Wraps a face analysis flow so that every collector receives only the events the view model
 * allows.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalyzerEventFlow(
    private val source: Flow<FaceAnalysis>,
    private val viewModel: SelfieCaptureViewModel,
) : Flow<FaceAnalysis> {
    override suspend fun collect(collector: FlowCollector<FaceAnalysis>) {
        // Each collect call builds its own filter around the given collector.
        source.collect(AnalyzerEventFilter(collector, viewModel))
    }
}
