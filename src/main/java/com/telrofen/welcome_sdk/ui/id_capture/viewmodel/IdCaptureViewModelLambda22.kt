/*
 * Maps any capture UI state, whatever its current kind, to a SuccessfullyProcessedContinue state
 * built from it, with no condition.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureViewModelLambda22 : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
        return withContinueSuccess(it)
    }

    fun withContinueSuccess(it: CaptureUiState): CaptureUiState =
        CaptureUiState.SuccessfullyProcessedContinue(it)
}
