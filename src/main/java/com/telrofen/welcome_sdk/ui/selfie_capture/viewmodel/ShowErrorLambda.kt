/*
 * Reducer that turns an exception into an error UI state that wraps the current state.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

/**
 * The remaining attempts and the retry flag are read from the view model's repository each time
 * the reducer runs, not when it is constructed.
 */
internal class ShowErrorLambda(
    private val error: IncodeException,
    private val viewModel: SelfieCaptureViewModel,
) : (SelfieScanUiState) -> SelfieScanUiState by { state ->
    SelfieScanUiState.Error(
        state,
        SelfieScanUiState.ErrorModel.map(
            error,
            viewModel.selfieCaptureRepository.attemptsRemaining(),
            viewModel.selfieCaptureRepository.canRetry()
        )
    )
}
