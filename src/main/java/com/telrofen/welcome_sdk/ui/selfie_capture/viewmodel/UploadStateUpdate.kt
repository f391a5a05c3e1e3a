/*
 * Picks Processing when the repository is in offline mode or submits on-device face results,
 * otherwise Uploading; either wraps the previous state.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

internal class UploadStateUpdate(
    private val viewModel: SelfieCaptureViewModel
) : (SelfieScanUiState) -> SelfieScanUiState {
    override fun invoke(state: SelfieScanUiState) = chooseProgressState(state)

    private fun chooseProgressState(state: SelfieScanUiState): SelfieScanUiState {
        // Both flags are read on each invoke, so a change between calls can pick a different
        // state.
        return if (viewModel.selfieCaptureRepository.isOfflineMode() || viewModel.selfieCaptureRepository.isOnDeviceFaceResultsSubmissionEnabled()) {
            SelfieScanUiState.Processing(state)
        } else {
            SelfieScanUiState.Uploading(state)
        }
    }
}
