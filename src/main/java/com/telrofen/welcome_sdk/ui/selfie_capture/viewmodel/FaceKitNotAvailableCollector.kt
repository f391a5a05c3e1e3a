/*
 * Reacts to a face kit outage by recording, when analytics exist, that face detection is inactive,
 * then switching the view model to manual capture.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FaceKitNotAvailableCollector(
    private val viewModel: SelfieCaptureViewModel
) : FlowCollector<FaceAnalysisEvent.FaceKitNotAvailable> {
    override suspend fun emit(value: FaceAnalysisEvent.FaceKitNotAvailable) = handleFaceKitNotAvailable(value)

    private suspend fun handleFaceKitNotAvailable(available: FaceAnalysisEvent.FaceKitNotAvailable) {
        // Skipped when analytics is null; the switch below still runs.
        viewModel.analytics?.storeFaceDetectionNotActive()
        viewModel.switchToManualCapture()
    }
}
