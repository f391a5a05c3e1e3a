package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Helper class that implements the UI state mapping function
 */
internal object TooDarkStateMapper : Function1<CaptureUiState, CaptureUiState> {
    override fun invoke(previousState: CaptureUiState): CaptureUiState {
        // The previous state is passed into the error state; this object keeps no state.
        return CaptureUiState.ErrorTooDark(previousState)
    }
}
