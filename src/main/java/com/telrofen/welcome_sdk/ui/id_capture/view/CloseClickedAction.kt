/*
 * No-argument callback that sends CloseClicked to the handler given at construction; its companion
 * keeps a shared call counter and a cached Int refreshed from a_2.c.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import app.compat2.a_2
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

class CloseClickedAction(
    private val onEvent: (IdCaptureUiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(IdCaptureUiEvent.CloseClicked)
    }

    companion object {
        @JvmField
        var cachedValue: Int = 0

        @JvmField
        var callCount: Int = 0

        // Recomputes the cached value on every 5230777th call.
        @JvmStatic
        fun currentValue(): Int {
            // Counting starts at 0, so the very first call refreshes the value, and call 5230778
            // (count 5230777) refreshes it again.
            val count = callCount
            callCount = count + 1
            if (count % 5230777 != 0) {
                return cachedValue
            }
            cachedValue = a_2.c(9737173)
            return cachedValue
        }
    }
}
