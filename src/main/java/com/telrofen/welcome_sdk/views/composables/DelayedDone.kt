/*
 * When asked, it calls a() on the focus requester, waits 100 ms, and then calls b() on the
 * controller if one was given.
 */
package com.telrofen.welcome_sdk.views.composables

import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester

internal suspend fun delayedDone(
    shouldDelay: Boolean,
    delayingAction: FocusRequester,
    controller: c5.e2_2?,
) {
    if (!shouldDelay) return

    delayingAction.a()
    delay(100L)
    // The cast throws ClassCastException if the controller is any other c5.e2_2.
    if (controller != null) {
        (controller as c5.d1_2).b()
    }
}
