/*
 * Adapts an event callback to the (CompactButtonData) -> Unit function type. Invoking it maps the
 * button's type through toEvent and passes the resulting event to onEvent.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

internal class DocumentSelectionButtonClick(private val onEvent: (InitIdCaptureUiEvent) -> Unit) :
    (CompactButtonData) -> Unit {
    override fun invoke(data: CompactButtonData) = onButtonClick(data)

    fun onButtonClick(data: CompactButtonData) {
        onEvent(data.type.toEvent())
    }
}
