package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.BoundsDetected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports detected document bounds to analytics and then cancels the collecting scope.
 */
internal class BoundsDetectedCollector(
    private val viewModel: IdCaptureViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // The cast throws for any value that is not BoundsDetected, so the upstream must emit only
        // those.
        handleBoundsDetected(value as BoundsDetected)
    }
    
    suspend fun handleBoundsDetected(detected: BoundsDetected) {
        // Analytics is sent before the cancel, so this frame is reported even though the scope
        // ends right after.
        viewModel.analytics.sendCaptureFrameDetected(detected)
        
        // Only the first detected bounds are reported
        scope.coroutineContext.cancel(null)
    }
}
