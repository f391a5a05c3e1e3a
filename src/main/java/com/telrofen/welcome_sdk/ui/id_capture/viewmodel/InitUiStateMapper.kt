package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Initializes or resets the model UI state to [CaptureUiState.Init].
 */
internal object InitUiStateMapper : (CaptureUiState) -> CaptureUiState {
    /**
     * The previous state is passed along, so a reset still keeps a reference to it.
     */
    override fun invoke(state: CaptureUiState): CaptureUiState = init(state)

    private fun init(state: CaptureUiState): CaptureUiState =
        CaptureUiState.Init(state)
}
