/*
 * Adapts a bounds-detected collector so it accepts general document-analysis values.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysis
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.BoundsDetected
import kotlinx.coroutines.flow.FlowCollector

internal class BoundsDetectedEmitter(
    private val downstream: FlowCollector<BoundsDetected>,
) : FlowCollector<DocumentAnalysis> {
    override suspend fun emit(value: DocumentAnalysis) {
        // Every value must be a BoundsDetected; any other type makes the cast throw
        // ClassCastException.
        downstream.emit(value as BoundsDetected)
    }
}
