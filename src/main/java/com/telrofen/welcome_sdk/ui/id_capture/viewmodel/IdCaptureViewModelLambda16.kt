/*
 * Maps any capture UI state, whatever its current kind, to a SuccessfullyProcessedBarcodeScanFront
 * state built from it; no check or other input is involved.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureViewModelLambda16 : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
        return withBarcodeScanFrontSuccess(it)
    }

    fun withBarcodeScanFrontSuccess(it: CaptureUiState): CaptureUiState =
        CaptureUiState.SuccessfullyProcessedBarcodeScanFront(it)
}
