/*
 * Builds a CaptureUiState.ReviewPhoto update from the captured photo and the capture result
 * holder, and keeps the incoming state as previous.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import i4.r0

/**
 * Moves the ui to review of the captured photo
 */
private class ReviewPhotoMapper(
    private val photo: r0,
    private val resultHolder: CaptureResultHolder
) : (CaptureUiState) -> CaptureUiState {

    override fun invoke(uiState: CaptureUiState): CaptureUiState {
        // The manual-capture flag is read from the holder when the update runs, not when the
        // mapper is built.
        return CaptureUiState.ReviewPhoto(
            previous = uiState,
            bitmap = photo,
            isManualCaptured = resultHolder.isManualCaptureAndCandidateNotDetected(),
        )
    }
}
