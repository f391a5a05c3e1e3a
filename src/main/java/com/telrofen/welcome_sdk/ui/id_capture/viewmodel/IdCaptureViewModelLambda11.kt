/*
 * Maps a capture UI state to a copy whose processing document model has progress set to 1; a null
 * model stays null.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureViewModelLambda11 : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
        return withProcessingModel(it)
    }

    fun withProcessingModel(it: CaptureUiState): CaptureUiState = it.copy(
        processingDocumentModel = it.processingDocumentModel?.copy(progress = 1f)
    )
}
