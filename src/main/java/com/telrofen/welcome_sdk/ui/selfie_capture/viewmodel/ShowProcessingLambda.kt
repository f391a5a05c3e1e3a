/*
 * Reducer that wraps the current selfie UI state in a processing state.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

internal object ShowProcessingLambda : (SelfieScanUiState) -> SelfieScanUiState by { state ->
    SelfieScanUiState.Processing(state)
}
