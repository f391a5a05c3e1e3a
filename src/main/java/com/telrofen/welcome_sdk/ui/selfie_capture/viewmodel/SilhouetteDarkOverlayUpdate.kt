/*
 * State update function, passed to updateUiState by DelayedUiResetCollector, that wraps the
 * current state in ShowSilhouetteDarkOverlay, keeping the previous state inside.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

internal class SilhouetteDarkOverlayUpdate : (SelfieScanUiState) -> SelfieScanUiState {
    override fun invoke(state: SelfieScanUiState) = showDarkOverlay(state)

    private fun showDarkOverlay(state: SelfieScanUiState): SelfieScanUiState {
        return SelfieScanUiState.ShowSilhouetteDarkOverlay(state)
    }
}
