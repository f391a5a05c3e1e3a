/*
 * Copies a capture UI state, setting the processing document model's progress to the shared float
 * reference's value at call time; a null model stays null.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import kotlin.jvm.internal.Ref

internal class IdCaptureViewModelLambda15(
    private val f: Ref.FloatRef
) : (CaptureUiState) -> CaptureUiState {
    override fun invoke(it: CaptureUiState): CaptureUiState {
        return withZoomScale(it)
    }

    fun withZoomScale(it: CaptureUiState): CaptureUiState = it.copy(
        processingDocumentModel = it.processingDocumentModel?.copy(progress = f.element)
    )
}
