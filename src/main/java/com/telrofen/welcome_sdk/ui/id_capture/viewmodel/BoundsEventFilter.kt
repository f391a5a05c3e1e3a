/*
 * Drops every document-analysis event except bounds-detected ones, which pass through unchanged;
 * the downstream still takes the general type, so callers needing BoundsDetected must cast.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysis
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.BoundsDetected
import kotlinx.coroutines.flow.FlowCollector

internal class BoundsEventFilter(
    private val downstream: FlowCollector<DocumentAnalysis>,
) : FlowCollector<DocumentAnalysis> {
    override suspend fun emit(value: DocumentAnalysis) {
        if (value !is BoundsDetected) return
        downstream.emit(value)
    }
}
