/*
 * Acts as a (IdCaptureUiEvent) -> Unit callback: invoke passes every event to onEvent, whose empty
 * body discards it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal object IdCaptureScreenLambda2Event : Function1<IdCaptureUiEvent, Unit> {
    override fun invoke(p1: IdCaptureUiEvent) {
        onEvent(key = p1)
    }

    fun onEvent(key: IdCaptureUiEvent) {
        // Events are intentionally ignored.
    }
}
