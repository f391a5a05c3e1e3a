/*
 * Gates face analysis events on the view model, passing each value downstream only while
 * shouldProcessAnalyzerEvents returns true.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysis
import kotlinx.coroutines.flow.FlowCollector

class AnalyzerEventFilter(
    private val downstream: FlowCollector<FaceAnalysis>,
    private val viewModel: SelfieCaptureViewModel,
) : FlowCollector<FaceAnalysis> {
    /**
     * Checked per event, so gating can switch mid-stream; a dropped event returns Unit.
     */
    override suspend fun emit(value: FaceAnalysis) =
        value.takeIf { viewModel.shouldProcessAnalyzerEvents() }?.let { downstream.emit(it) } ?: Unit
}
