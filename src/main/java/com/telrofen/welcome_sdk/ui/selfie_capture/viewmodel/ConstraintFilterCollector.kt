package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysis
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only events about a face outside the constraints or at a wrong distance.
internal class ConstraintFilterCollector(
    private val delegate: FlowCollector<FaceAnalysis>
) : FlowCollector<FaceAnalysis> {
    override suspend fun emit(value: FaceAnalysis) {
        // Both kinds of mismatch are passed on alike, and every other FaceAnalysis is dropped
        // without any signal.
        if (value is FaceAnalysisEvent.FaceNotInConstraint || value is FaceAnalysisEvent.WrongDistance) {
            delegate.emit(value)
        }
    }
}
