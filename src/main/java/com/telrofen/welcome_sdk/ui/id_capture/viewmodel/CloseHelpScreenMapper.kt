package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Closes the help screen. The manual capture bottom button is shown only when
 * manual capture is enabled; otherwise no bottom button is set.
 */
internal class CloseHelpScreenMapper(
    private val model: IdCaptureViewModel,
) : (CaptureUiState) -> CaptureUiState {
    /**
     * Reads isManualCapture() on each call, so the button follows the model's current setting, not
     * the setting at construction.
     */
    override fun invoke(state: CaptureUiState): CaptureUiState = close(state)

    private fun close(state: CaptureUiState): CaptureUiState {
        val button =
            if (model.isManualCapture()) {
                CaptureUiState.BottomButton.ManualCapture
            } else {
                null
            }
        // A null button means the closed help screen shows no bottom button.
        return CaptureUiState.CloseHelpScreen(state, button)
    }
}
