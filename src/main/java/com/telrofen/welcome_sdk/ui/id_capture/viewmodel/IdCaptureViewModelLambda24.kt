/*
 * Replaces any capture UI state with a SuccessfullyProcessedContinue state built from it, without
 * checking the current state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureViewModelLambda24 : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
        return withContinueDone(it)
    }

    fun withContinueDone(it: CaptureUiState): CaptureUiState =
        CaptureUiState.SuccessfullyProcessedContinue(it)
}
