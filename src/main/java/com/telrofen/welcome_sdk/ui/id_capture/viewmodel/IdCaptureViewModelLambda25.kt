/*
 * Builds a PreInit state from the current capture UI state, deriving the frame spec from the view
 * model's document type while keeping the current vertical flag.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class IdCaptureViewModelLambda25(private val instance: IdCaptureViewModel) : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
        return withPreInit(it)
    }

    fun withPreInit(it: CaptureUiState): CaptureUiState = CaptureUiState.PreInit(
        it,
        CaptureUiState.CaptureFrameSpec.from(instance.documentType, it.captureFrameSpec.vertical),
        true
    )
}
