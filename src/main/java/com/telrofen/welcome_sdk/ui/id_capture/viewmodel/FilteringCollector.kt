/*
 * Forwards flow values to a wrapped collector and drops IncodeCameraState.NotInitialized values.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The check is only by type, so every other value passes through unchanged.
        if (value !is IncodeCameraState.NotInitialized) {
            collector.emit(value)
        }
    }
}
