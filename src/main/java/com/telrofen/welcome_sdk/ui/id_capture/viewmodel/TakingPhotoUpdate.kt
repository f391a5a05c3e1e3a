/*
 * Holds an integer photo value and turns it into an update that moves the UI to
 * CaptureUiState.TakingPhoto.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Represents specific uiStates when action takePhoto
 */
private class TakingPhotoUpdate(private val photo: Int) : (CaptureUiState) -> CaptureUiState {

    /**
     * The incoming state becomes previous whatever its kind, because no check is made.
     */
    override fun invoke(uiState: CaptureUiState): CaptureUiState {
        return CaptureUiState.TakingPhoto(
            previous = uiState,
            photo = photo
        )
    }
}
