/*
 * Relays screen recording states into the audit controller's screen recording flow.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import com.telrofen.welcome_sdk.commons.ScreenRecording
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenRecordingCollector(
    private val activity: SelfieScanActivity,
) : FlowCollector<ScreenRecording.State> {
    override suspend fun emit(value: ScreenRecording.State) {
        // Nothing is emitted while auditController or its flow is null.
        activity.auditController?.screenRecordingState?.emit(value)
    }
}
