package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.commons.ScreenRecordingEvents
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenRecordingCollector(private val activity: IdCaptureActivity) : FlowCollector<ScreenRecordingEvents.Event> {
    override suspend fun emit(value: ScreenRecordingEvents.Event) {
        onScreenRecordingState(value)
    }
    
    /**
     * When auditController or its screenRecordingState is null, the event is dropped; nothing is
     * held back for later delivery.
     */
    private suspend fun onScreenRecordingState(event: ScreenRecordingEvents.Event) {
        // Publish the recording state to the audit controller, if there is one
        activity.idCaptureViewModel.auditController?.screenRecordingState?.value = event
    }
}
