/*
 * Suspending helper that only calls a on the given FocusRequester.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.focus.FocusRequester

internal suspend fun CancelAction(command: FocusRequester) {
    command.a()
}
