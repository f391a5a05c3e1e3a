/*
 * Drops NotInitialized camera states and forwards every other state downstream.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.FlowCollector

class NotInitializedFilter(
    private val downstream: FlowCollector<IncodeCameraState>,
) : FlowCollector<IncodeCameraState> {
    /**
     * takeIf gives Unit only for NotInitialized, so the elvis branch emits every other state.
     */
    override suspend fun emit(value: IncodeCameraState) =
        Unit.takeIf { value is IncodeCameraState.NotInitialized } ?: downstream.emit(value)
}
