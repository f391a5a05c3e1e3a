/*
 * Builds a CaptureUiState.Init update from the current state and recomputes the capture frame spec
 * for the view model's document type.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Represents change of Ui during Init
 */
private class InitStateMapper(
    private val model: IdCaptureViewModel
) : (CaptureUiState) -> CaptureUiState {

    override fun invoke(ui: CaptureUiState): CaptureUiState {
        // The vertical flag comes from the incoming state, and the document type is read when the
        // update runs, not when the mapper is built.
        return CaptureUiState.Init(
            previous = ui,
            newCaptureFrameSpec = CaptureUiState.CaptureFrameSpec.from(
                model.documentType,
                ui.captureFrameSpec.vertical
            )
        )
    }
}
