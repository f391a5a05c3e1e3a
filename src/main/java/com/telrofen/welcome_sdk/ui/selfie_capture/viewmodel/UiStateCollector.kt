/*
 * Collects face analysis events. It records each one in the view model's analytics when analytics
 * is present, then applies the matching state change, then suspends for a fixed transition delay.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysis
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(private val viewModel: SelfieCaptureViewModel) : FlowCollector<FaceAnalysis> {

    override suspend fun emit(value: FaceAnalysis) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: FaceAnalysis) {
        viewModel.analytics?.storeEvent(event)
        viewModel.updateUiState(MapEventLambda(event))
        // emit suspends here, so the upstream flow waits out this delay before it delivers the
        // next event.
        delay(SelfieCaptureViewModel.DELAY_UI_UPDATE_TRANSITION)
    }
}
