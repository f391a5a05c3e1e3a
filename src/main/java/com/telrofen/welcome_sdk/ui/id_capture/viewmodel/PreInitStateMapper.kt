package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Represents changing of ui to [CaptureUiState.PreInit] with the frame spec of the current document type
 */
private class PreInitStateMapper(
    private val model: IdCaptureViewModel
) : (CaptureUiState) -> CaptureUiState {

    override fun invoke(ui: CaptureUiState): CaptureUiState {
        // Document type options start hidden; the frame spec follows the model's current type
        // while vertical carries over from the incoming state.
        return CaptureUiState.PreInit(
            previous = ui,
            captureFrameSpec = CaptureUiState.CaptureFrameSpec.from(
                model.documentType,
                ui.captureFrameSpec.vertical
            ),
            showDocumentTypeOptions = false
        )
    }
}
