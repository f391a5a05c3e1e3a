package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

/**
 * Shows [SelfieScanScreenContent] for the given state with no-op callbacks.
 */
@Composable
private fun SelfieScanContent(
    state: SelfieScanUiState
) {

    // Errors, processing completion and disposal are all dropped here, so no caller is notified.
    SelfieScanScreenContent(
        state = state,
        onErrorRaised = {},
        onProcessingStateFinished = {},
        onViewDisposed = {}
    )
}
