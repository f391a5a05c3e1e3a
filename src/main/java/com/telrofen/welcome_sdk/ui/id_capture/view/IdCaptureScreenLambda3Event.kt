/*
 * Serves as the (IdCaptureUiEvent) -> Unit event sink; invoke forwards to onEvent, and onEvent
 * ignores every event it gets.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal object IdCaptureScreenLambda3Event : Function1<IdCaptureUiEvent, Unit> {
    override fun invoke(p1: IdCaptureUiEvent) {
        onEvent(key = p1)
    }

    fun onEvent(key: IdCaptureUiEvent) {
        // Events are intentionally ignored.
    }
}
