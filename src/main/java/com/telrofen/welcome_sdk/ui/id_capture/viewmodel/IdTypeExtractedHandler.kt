/*
 * Runs the view model's IdTypeExtracted handling and publishes its requested pause through the
 * shared isProcessing flag.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

/** Handles [DocumentAnalysisEvent.IdTypeExtracted] events by adjusting ViewModel state. */
internal class IdTypeExtractedHandler(
    private val viewModel: IdCaptureViewModel,
    private val isProcessing: AtomicBoolean,
) {
    suspend fun handle(extracted: DocumentAnalysisEvent.IdTypeExtracted) {
        val shouldDelay = viewModel.handleIdTypeExtractedEvent(extracted)
        // The flag is true only during the 1500 ms delay that the view model asked for, and it is
        // cleared afterwards.
        isProcessing.set(shouldDelay)
        if (shouldDelay) delay(1500L)
        isProcessing.set(false)
    }
}
