/*
 * Relays record audio permission states into the audit controller's audio permission flow.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import com.telrofen.welcome_sdk.ui.id_capture.event.RecordAudioPermissionState
import kotlinx.coroutines.flow.FlowCollector

internal class RecordAudioPermissionCollector(
    private val activity: SelfieScanActivity,
) : FlowCollector<RecordAudioPermissionState> {
    override suspend fun emit(value: RecordAudioPermissionState) {
        // If auditController or its audioPermissionState is null, the value is dropped without
        // being emitted.
        activity.auditController?.audioPermissionState?.emit(value = value)
    }
}
