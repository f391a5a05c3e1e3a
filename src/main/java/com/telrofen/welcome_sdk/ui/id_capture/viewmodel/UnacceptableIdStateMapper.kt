package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureValidationException

/**
 * Maps the capture state to the error state for [error]
 */
internal class UnacceptableIdStateMapper(
    private val error: IncodeException,
    private val viewModel: IdCaptureViewModel
) : Function1<CaptureUiState, CaptureUiState> {
    
    override fun invoke(previousState: CaptureUiState): CaptureUiState {
        // Both branches read the remaining upload attempts when the mapper is invoked, not when it
        // is constructed.
        return when (error) {
            is IdCaptureValidationException.UnacceptableId -> {
                // The rejected country, or null if it is not in the country list
                val country = viewModel.countryList.find { 
                    // Codes match ignoring case, so "ab" and "AB" find the same entry; with
                    // duplicate codes the first one wins.
                    country -> country.countryCode.equals(error.countryCode, ignoreCase = true)
                }
                CaptureUiState.ErrorUnacceptableId(
                    previousState,
                    error,
                    country,
                    viewModel.idCaptureRepository.getUploadAttemptsRemaining()
                )
            }
            
            else -> {
                // Any other error maps to the generic error state
                CaptureUiState.Error(
                    previousState,
                    error,
                    viewModel.idCaptureRepository.getUploadAttemptsRemaining()
                )
            }
        }
    }
}
