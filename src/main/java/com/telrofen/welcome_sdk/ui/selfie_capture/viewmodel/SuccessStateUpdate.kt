/*
 * Builds a Success state wrapping the prior state, reading the repository's capture-only flag when
 * invoked rather than when constructed.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

internal class SuccessStateUpdate(
    private val viewModel: SelfieCaptureViewModel
) : (SelfieScanUiState) -> SelfieScanUiState {
    override fun invoke(state: SelfieScanUiState) = recalculateSuccess(state)

    private fun recalculateSuccess(state: SelfieScanUiState): SelfieScanUiState {
        return SelfieScanUiState.Success(
            state,
            viewModel.selfieCaptureRepository.isCaptureOnlyMode
        )
    }
}
