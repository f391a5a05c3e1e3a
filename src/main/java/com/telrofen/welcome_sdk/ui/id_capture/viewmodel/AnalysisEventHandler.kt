/*
 * Routes analysis events into the view model, passing an orientation event's vertical flag to
 * manual-capture processing and a capture candidate to the auto-capture handler.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysis
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.CaptureCandidateGenerated
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.Orientation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards orientation changes and auto-capture candidates
 * to [IdCaptureViewModel].
 */
internal class AnalysisEventHandler(
    private val model: IdCaptureViewModel,
) : FlowCollector<DocumentAnalysis> {
    /**
     * The upstream emit suspends until the model call finishes, so events are handled one at a
     * time in arrival order.
     */
    override suspend fun emit(value: DocumentAnalysis) = handle(value)

    private suspend fun handle(event: DocumentAnalysis) {
        when (event) {
            is Orientation -> {
                model.processManualCapture(event.isVertical)
            }

            is CaptureCandidateGenerated -> {
                model.handleAutoCaptureObtained(event)
            }

            else -> Unit
        }
    }
}
