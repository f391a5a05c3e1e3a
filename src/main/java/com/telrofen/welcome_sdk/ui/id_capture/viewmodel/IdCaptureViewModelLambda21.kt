/*
 * Replaces any capture UI state with a TakePhotoManually state built from it, without checking the
 * current state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureViewModelLambda21 : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
        return withTakePhotoManually(it)
    }

    fun withTakePhotoManually(it: CaptureUiState): CaptureUiState =
        CaptureUiState.TakePhotoManually(it)
}
