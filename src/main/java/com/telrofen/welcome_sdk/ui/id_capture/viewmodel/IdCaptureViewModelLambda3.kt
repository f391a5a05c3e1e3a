/*
 * Replaces any capture UI state with a TakingPhotoFlash state built from it, without checking the
 * current state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureViewModelLambda3 : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
        return withTakingPhotoFlash(it)
    }

    fun withTakingPhotoFlash(it: CaptureUiState): CaptureUiState =
        CaptureUiState.TakingPhotoFlash(it)
}
