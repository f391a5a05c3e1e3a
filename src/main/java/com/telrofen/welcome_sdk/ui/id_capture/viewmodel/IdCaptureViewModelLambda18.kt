/*
 * Maps any capture UI state, whatever its current kind, to a SuccessfullyProcessedScanBack state
 * built from it, with no condition.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureViewModelLambda18 : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
       return withScanBackSuccess(it)
    }

    fun withScanBackSuccess(it: CaptureUiState): CaptureUiState =
        CaptureUiState.SuccessfullyProcessedScanBack(it)
}
