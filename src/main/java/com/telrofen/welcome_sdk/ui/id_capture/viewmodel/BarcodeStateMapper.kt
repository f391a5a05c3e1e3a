/*
 * A stateless function object that wraps any capture UI state in an AnalyzingBarcode state; invoke
 * just delegates to mapToAnalyzingBarcode.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object BarcodeStateMapper: (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState {
        return mapToAnalyzingBarcode(state)
    }

    fun mapToAnalyzingBarcode(state: CaptureUiState) = CaptureUiState.AnalyzingBarcode(state)
}
