package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Sets the uploading text on the processing document model of the capture UI state.
 */
internal object UploadingStateUpdater : (CaptureUiState) -> CaptureUiState {

    override fun invoke(uiState: CaptureUiState): CaptureUiState =
        uiState.run {
            // A null processingDocumentModel stays null; only an existing model gets the uploading
            // text.
            copy(
                processingDocumentModel = processingDocumentModel?.copy(
                    uploadingId = R.string.onboard_sdk_id_capture_uploading
                )
            )
        }
}
