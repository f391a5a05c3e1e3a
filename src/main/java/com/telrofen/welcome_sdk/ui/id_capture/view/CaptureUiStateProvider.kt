/*
 * Supplies a fixed list of capture screen states for Compose previews. Each entry starts from
 * CaptureUiState.default() and chains transition calls on it. Chains such as
 * ChangeDocumentType(...).ProcessingDocument() or ProcessingDocument().Error(...) reach states
 * that only exist after an earlier step. The preview tooling reads values and count and renders
 * one preview per entry.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class CaptureUiStateProvider : PreviewParameterProvider<CaptureUiState> {
    /**
     * The with block makes the CaptureUiState companion the receiver, so members declared on it
     * can be called inside the list. The property initializer runs once, when the provider is
     * created, so every read of values returns the same 21 states.
     */
    override val values: Sequence<CaptureUiState> = with(CaptureUiState) {
        sequenceOf(
            // 1. Initial
            CaptureUiState.default(),

            // 2. HelpScreen initial
            CaptureUiState.default().HelpScreen(),

            // 3. TakePhoto manual
            CaptureUiState.default().TakePhotoManually(),

            // 4. ErrorFillTheFrame
            CaptureUiState.default().ErrorFillTheFrame(false),

            // 5. ErrorMisalignedId
            CaptureUiState.default().ErrorMisalignedId(),

            // 6. ErrorBlurryId
            CaptureUiState.default().ErrorBlurryId(),

            // 7. ErrorGlareId
            CaptureUiState.default().ErrorGlareId(),

            // 8. TakingPhoto without a countdown value
            CaptureUiState.default().TakingPhoto(),

            // 9. TakingPhoto: 3 seconds
            CaptureUiState.default().TakingPhoto(3),

            // 10. TakingPhoto: 2 seconds
            CaptureUiState.default().TakingPhoto(2),

            // 11. TakingPhoto: 1 second
            CaptureUiState.default().TakingPhoto(1),

            // 12. TakingPhotoFlash
            CaptureUiState.default().TakingPhotoFlash(),

            // 13. ShowTheBackOfYourId
            CaptureUiState.default().ShowTheBackOfYourId(),

            // 14. ProcessingDocument
            CaptureUiState.default().ProcessingDocument(),

            // 15. ProcessingDocument with the uploading text
            CaptureUiState.default().ProcessingDocument(
                stringRes = R.string.onboard_sdk_id_capture_uploading,
            ),

            // 16. ProcessingDocument with documentType = BACK_ID
            CaptureUiState.default().ChangeDocumentType(DocumentType.BACK_ID).ProcessingDocument(),

            // 17. ProcessingDocument with documentType = PASSPORT
            CaptureUiState.default().ChangeDocumentType(DocumentType.PASSPORT).ProcessingDocument(),

            // 18. Generic error
            CaptureUiState.default().ProcessingDocument().Error(
                IncodeException.GenericException(IllegalStateException("")),
                1
            ),

            // 19. SuccessfullyProcessed Continue
            CaptureUiState.default().ProcessingDocument().SuccessfullyProcessedContinue(),

            // 20. Connectivity error
            CaptureUiState.default().ProcessingDocument().Error(
                IncodeException.ConnectivityException(IllegalStateException("")),
                1
            ),

            // 21. Error Max Attempts
            CaptureUiState.default().ProcessingDocument().Error(
                IncodeException.CaptureRetryAttemptsExceeded(
                    IncodeException.GenericException(IllegalStateException(""))
                ),
                0
            )
        )
    }

    /**
     * Counting walks the whole sequence on every read. With the entries above it returns 21, so
     * adding or removing an entry changes the number of previews without any other edit.
     */
    override val count: Int
        get() = values.count()

    /**
     * Returning null gives no custom label, so each preview keeps the name the tooling assigns by
     * default.
     */
    override fun getDisplayName(index: Int): String? {
        return null
    }
}
