/*
 * Usable wherever a (IdCaptureUiEvent) -> Unit callback is expected; invoke forwards each event to
 * onEvent, which discards it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal object IdCaptureScreenLambda10Event : Function1<IdCaptureUiEvent, Unit> {
    fun onEvent(key: IdCaptureUiEvent) {
        // Events are intentionally ignored.
    }

    override fun invoke(p1: IdCaptureUiEvent) {
        onEvent(key = p1)
    }
}
