/*
 * Turns each face analysis event into a dark silhouette overlay five seconds later, via
 * SilhouetteDarkOverlayUpdate; the event's content is never inspected, only its arrival.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysis
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

internal class DelayedUiResetCollector(
    private val viewModel: SelfieCaptureViewModel
) : FlowCollector<FaceAnalysis> {
    override suspend fun emit(value: FaceAnalysis) = showDarkOverlayAfterDelay(value)

    private suspend fun showDarkOverlayAfterDelay(event: FaceAnalysis) {
        // Suspending here holds back the emitter for five seconds per event, unless the flow is
        // buffered.
        delay(5.seconds)
        viewModel.updateUiState(SilhouetteDarkOverlayUpdate())
    }
}
