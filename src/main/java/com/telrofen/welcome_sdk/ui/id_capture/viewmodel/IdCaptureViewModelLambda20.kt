/*
 * Maps any capture UI state, whatever its current kind, to a SuccessfullyProcessedScanFront state
 * built from it, with no condition.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureViewModelLambda20 : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
        return withScanFrontSuccessful(it)
    }

    fun withScanFrontSuccessful(it: CaptureUiState): CaptureUiState =
        CaptureUiState.SuccessfullyProcessedScanFront(it)
}
