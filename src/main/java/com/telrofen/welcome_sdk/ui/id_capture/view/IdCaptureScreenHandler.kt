package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlin.jvm.internal.Lambda

internal object IdCaptureScreenHandler : Lambda<Unit>(1), Function1<IdCaptureUiEvent, Unit> {

    // The event is ignored.
    fun handleEvent(event: IdCaptureUiEvent) {
    }

    override fun invoke(p1: IdCaptureUiEvent) {
        handleEvent(p1)
    }
}
