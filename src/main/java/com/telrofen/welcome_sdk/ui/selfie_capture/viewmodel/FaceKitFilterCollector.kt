/*
 * Generic collector decorator used by FaceKitEventFlow; values of any other type are dropped
 * silently.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only FaceKitNotAvailable events.
internal class FaceKitFilterCollector<T>(
    private val delegate: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A runtime type check, so T can be any type and no other value reaches the delegate.
        if (value is FaceAnalysisEvent.FaceKitNotAvailable) {
            delegate.emit(value)
        }
    }
}
