package com.telrofen.welcome_sdk.ui.common

import com.telrofen.welcome_sdk.ui.id_capture.event.RecordAudioPermissionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper flow collector that passes on only [RecordAudioPermissionState.GRANTED] and
 * [RecordAudioPermissionState.DENIED] states and drops all others.
 */
internal class AudioPermissionFilter<in T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a RecordAudioPermissionState; any other type makes this cast throw
        // ClassCastException instead of being dropped.
        when (value as RecordAudioPermissionState) {
            RecordAudioPermissionState.GRANTED, RecordAudioPermissionState.DENIED ->
                collector.emit(value)

            else -> Unit
        }
    }
}
