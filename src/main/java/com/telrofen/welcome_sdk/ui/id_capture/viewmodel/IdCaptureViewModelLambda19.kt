/*
 * Maps any capture UI state, whatever its kind, to a SuccessfullyProcessedBarcodeContinue state
 * built from it, with no condition.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureViewModelLambda19 : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
        return withBarcodeContinue(it)
    }

    fun withBarcodeContinue(it: CaptureUiState): CaptureUiState =
        CaptureUiState.SuccessfullyProcessedBarcodeContinue(it)
}
