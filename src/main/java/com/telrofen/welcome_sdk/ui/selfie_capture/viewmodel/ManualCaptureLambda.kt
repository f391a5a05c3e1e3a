/*
 * Reducer that wraps the current selfie UI state in a manual-capture state.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

internal object ManualCaptureLambda : (SelfieScanUiState) -> SelfieScanUiState by { state ->
    SelfieScanUiState.ManualCapture(state)
}
