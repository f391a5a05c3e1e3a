/*
 * Sets the view model's state to loading with no error, waits one second, then calls its continue
 * handler with the stored auto-continue flag.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class DelayedContinue(private val viewModel: CurpValidationViewModel, private val autoContinue: Boolean) {

    suspend fun runSuspend() {
        viewModel._state.update { it.copy(isLoading = true, isError = false) }
        delay(1000L)
        viewModel.handleEnterCurpContinue(autoContinue)
    }
}
