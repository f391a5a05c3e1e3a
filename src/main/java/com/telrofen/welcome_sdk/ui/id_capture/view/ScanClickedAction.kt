/*
 * No-argument callback that sends HelpScanClicked to the handler it was constructed with.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class ScanClickedAction(
    private val onEvent: (IdCaptureUiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(IdCaptureUiEvent.HelpScanClicked)
    }
}
