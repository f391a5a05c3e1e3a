/*
 * No-argument callback that sends HelpCloseClicked to the handler given at construction.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class CloseHelpAction(
    private val onEvent: (IdCaptureUiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(IdCaptureUiEvent.HelpCloseClicked)
    }
}
