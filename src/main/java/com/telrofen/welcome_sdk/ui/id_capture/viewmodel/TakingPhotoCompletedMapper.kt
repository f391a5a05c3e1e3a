/*
 * Stateless mapper that wraps the current UI state in the taking-photo-manually-completed state,
 * keeping the previous state as its argument.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object TakingPhotoCompletedMapper : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState = complete(state)

    private fun complete(state: CaptureUiState): CaptureUiState =
        CaptureUiState.TakingPhotoManuallyCompleted(state)
}
