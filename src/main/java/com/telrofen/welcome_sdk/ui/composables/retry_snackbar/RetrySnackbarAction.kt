/*
 * Wraps a snackbar's action as a no-argument function that runs whatever action the given host
 * state is showing.
 */
package com.telrofen.welcome_sdk.ui.composables.retry_snackbar

import androidx.compose.material3.SnackbarHostState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RetrySnackbarAction(
    private val state: SnackbarHostState
): Lambda<Unit>(
    0
), Function0<Unit> {
    override fun invoke() {
        performSnackbarAction()
    }

    fun performSnackbarAction() {
        // When no snackbar is showing, currentSnackbarData is null and nothing happens.
        state.currentSnackbarData?.performAction()
    }
}
