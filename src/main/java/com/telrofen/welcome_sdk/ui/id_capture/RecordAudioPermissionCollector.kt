/*
 * Copies each emitted RecordAudioPermissionState into the audit controller's audioPermissionState
 * on the ID capture view model.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.id_capture.event.RecordAudioPermissionState
import kotlinx.coroutines.flow.FlowCollector

internal class RecordAudioPermissionCollector(private val activity: IdCaptureActivity) : FlowCollector<RecordAudioPermissionState> {
    override suspend fun emit(value: RecordAudioPermissionState) {
        onAudioPermissionState(value)
    }
    
    private suspend fun onAudioPermissionState(state: RecordAudioPermissionState) {
        // If auditController or its audioPermissionState is null, the chain skips the assignment
        // and that state is dropped.
        activity.idCaptureViewModel.auditController?.audioPermissionState?.value = state
    }
}
