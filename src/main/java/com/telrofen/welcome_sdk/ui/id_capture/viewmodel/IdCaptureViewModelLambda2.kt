/*
 * Replaces any capture UI state with a TakingPhotoManually state built from it, without checking
 * the current state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureViewModelLambda2 : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
        return withTakingPhotoManually(it)
    }

    fun withTakingPhotoManually(it: CaptureUiState): CaptureUiState =
        CaptureUiState.TakingPhotoManually(it)
}
