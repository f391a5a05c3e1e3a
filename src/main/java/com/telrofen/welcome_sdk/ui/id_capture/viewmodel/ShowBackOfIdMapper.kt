/*
 * Stateless mapper that wraps the current UI state in the show-the-back-of-your-ID state, for use
 * with updateUiState.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object ShowBackOfIdMapper : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState = show(state)

    private fun show(state: CaptureUiState): CaptureUiState = CaptureUiState.ShowTheBackOfYourId(state)
}
