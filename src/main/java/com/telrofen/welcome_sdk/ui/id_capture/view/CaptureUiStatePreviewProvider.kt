/*
 * Supplies a fixed set of CaptureUiState values to Compose previews, so each capture screen state
 * can be rendered without a live capture flow. Through PreviewParameterProvider, the preview
 * tooling reads values, which hands back the sequence built once in the cancel field.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError

internal class CaptureUiStatePreviewProvider : PreviewParameterProvider<CaptureUiState> {
    /**
     * Each entry wraps a default CaptureUiState. TakingPhoto appears without a number and then
     * with 3, 2 and 1. AnalyzingDocument is shown for the default, BACK_ID and PASSPORT. The error
     * and success entries wrap an AnalyzingDocument state instead of the bare default.
     */
    private val cancel = sequenceOf(
        CaptureUiState(),
        CaptureUiState.HelpScreen((CaptureUiState())),
        CaptureUiState.TakePhotoManually(CaptureUiState()),
        CaptureUiState.ErrorFillTheFrame(CaptureUiState(), false),
        CaptureUiState.ErrorMisalignedId(CaptureUiState()),
        CaptureUiState.ErrorBlurryId(CaptureUiState()),
        CaptureUiState.ErrorGlareId(CaptureUiState()),
        CaptureUiState.TakingPhoto(CaptureUiState()),
        CaptureUiState.TakingPhoto(CaptureUiState(), 3),
        CaptureUiState.TakingPhoto(CaptureUiState(), 2),
        CaptureUiState.TakingPhoto(CaptureUiState(), 1),
        CaptureUiState.TakingPhotoFlash(CaptureUiState()),
        CaptureUiState.ShowTheBackOfYourId(CaptureUiState()),
        CaptureUiState.AnalyzingDocument(CaptureUiState()),
        CaptureUiState.AnalyzingDocument(CaptureUiState(), documentType = DocumentType.BACK_ID),
        CaptureUiState.AnalyzingDocument(CaptureUiState(), documentType = DocumentType.PASSPORT),
        CaptureUiState.ErrorThereWasAProblem(
            CaptureUiState.AnalyzingDocument(CaptureUiState()),
            IdCapturePresentableError.from(IllegalStateException()),
            CaptureUiState.CaptureFrameSpec.from(DocumentType.FRONT_ID, true)
        ),
        CaptureUiState.SuccessfullyProcessedContinue(
            CaptureUiState.AnalyzingDocument(CaptureUiState()),
        ),
    )
    /**
     * Returns the same sequence object on every read, and a sequenceOf over fixed elements can be
     * iterated again each time.
     */
    override val values: Sequence<CaptureUiState>
        get() = cancel
}
