/*
 * Wraps a flow so that each collection goes through FilteringCollector, which drops
 * IncodeCameraState.NotInitialized values.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class CameraStateFlow<T>(private val source: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(FilteringCollector(collector))
    }
}
