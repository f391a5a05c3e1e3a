/*
 * Forwards only capture-candidate and orientation events from a document-analysis stream to the
 * wrapped collector, unchanged.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysis
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.CaptureCandidateGenerated
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.Orientation
import kotlinx.coroutines.flow.FlowCollector

internal class AnalysisEventEmitter(
    private val downstream: FlowCollector<DocumentAnalysis>,
) : FlowCollector<DocumentAnalysis> {
    override suspend fun emit(value: DocumentAnalysis) {
        // Any other event type returns without emitting, so the downstream collector never sees
        // it.
        if (value is CaptureCandidateGenerated || value is Orientation) {
            downstream.emit(value)
        }
    }
}
