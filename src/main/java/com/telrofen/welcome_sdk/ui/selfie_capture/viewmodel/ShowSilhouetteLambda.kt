/*
 * Reducer that wraps the current selfie UI state in a silhouette dark-overlay state.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

internal object ShowSilhouetteLambda : (SelfieScanUiState) -> SelfieScanUiState by { state ->
    SelfieScanUiState.ShowSilhouetteDarkOverlay(state)
}
