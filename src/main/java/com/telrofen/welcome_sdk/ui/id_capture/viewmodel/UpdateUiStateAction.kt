package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

/**
 * Applies the `UploadingStateUpdater` to the UI state of the given view model.
 */
internal class UpdateUiStateAction(
    private val viewModel: IdCaptureViewModel
) : () -> Unit {

    /**
     * Each call applies the same updater, so repeated calls give the same state.
     */
    override fun invoke() {
        viewModel.updateUiState(UploadingStateUpdater)
    }
}
