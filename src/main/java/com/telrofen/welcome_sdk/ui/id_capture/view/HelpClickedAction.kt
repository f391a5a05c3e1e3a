/*
 * No-argument callback that sends HelpClicked to the handler it was constructed with.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class HelpClickedAction(
    private val onEvent: (IdCaptureUiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(IdCaptureUiEvent.HelpClicked)
    }
}
