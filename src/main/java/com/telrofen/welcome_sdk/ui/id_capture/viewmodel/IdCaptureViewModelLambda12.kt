/*
 * Turns a capture UI state into a ProcessingDocument state built from it, carrying the response
 * callback and orientation flag fixed at construction.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import capture.CaptureResponseCallback

internal class IdCaptureViewModelLambda12(
    private val callback: CaptureResponseCallback,
    private val isPortrait: Boolean,
    private val instance: IdCaptureViewModel
) : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
        return withProcessingDocument(it)
    }

    /**
     * Capture-only mode is read from the repository on each call, not fixed at construction.
     */
    fun withProcessingDocument(it: CaptureUiState): CaptureUiState =
        CaptureUiState.ProcessingDocument(
            it,
            captureResponseCallback = callback,
            isPortrait = isPortrait,
            isCaptureOnlyMode = instance.idCaptureRepository.isCaptureOnlyMode()
        )
}
