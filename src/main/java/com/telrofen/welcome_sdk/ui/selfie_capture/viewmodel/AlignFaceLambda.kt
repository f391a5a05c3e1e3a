/*
 * Reducer that wraps the current selfie UI state in an align-face feedback state.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

internal object AlignFaceLambda : (SelfieScanUiState) -> SelfieScanUiState by { state ->
    SelfieScanUiState.FeedbackAlignFace(state)
}
