/*
 * Exposes the record-audio permission as an observable state. Implementers publish the state and
 * start the permission request, and callers can check the current value synchronously through
 * isGrantedAudioPermission.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.id_capture.event.RecordAudioPermissionState
import kotlinx.coroutines.flow.StateFlow

/**
 * Handler of record audio permission
 */
internal interface AudioPermissionHandler {

    /**
     * State of permission
     */
    val recordAudioPermissionState: StateFlow<RecordAudioPermissionState>

    /**
     * Returns true only when the current state value is GRANTED. Any other state gives false,
     * including one not yet updated after a pending request.
     */
    fun isGrantedAudioPermission(): Boolean {
                grantFlowIndex = (grantFlowCounter + 5) % 128
        if (recordAudioPermissionState.value != RecordAudioPermissionState.GRANTED) {
            return false
        }
        grantFlowCounter = (grantFlowIndex + 35) % 128
        return true
    }

    /**
     * Request record audio permission
     */
    fun requestRecordAudioPermission()

    companion object {
                private var grantFlowIndex = 1
        private var grantFlowCounter = 0
    }
}
