/*
 * Provides an update without state that moves any UI state to CaptureUiState.Loading and passes
 * the old state along.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Moves the ui state to [CaptureUiState.Loading]
 */
private object ResetUiStateUpdate : (CaptureUiState) -> CaptureUiState {

    override fun invoke(uiState: CaptureUiState): CaptureUiState {
        // The incoming state is never inspected, so a reset works from any state.
        return CaptureUiState.Loading(uiState)
    }
}
