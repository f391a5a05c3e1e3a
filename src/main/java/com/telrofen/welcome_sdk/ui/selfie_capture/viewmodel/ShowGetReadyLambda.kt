/*
 * Reducer that wraps the current selfie UI state in a get-ready state.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

internal object ShowGetReadyLambda : (SelfieScanUiState) -> SelfieScanUiState by { state ->
    SelfieScanUiState.GetReady(state)
}
