package co.fentetia.atlas.underwritingdocupload.impl.presentation.verify

/**
 * One-shot events: close maps to CloseScreen, while retake and use-photo map to NavigateBack.
 */
sealed interface UnderwritingDocUploadPreviewUiEffect {
    data object CloseScreen : UnderwritingDocUploadPreviewUiEffect
    data class NavigateBack(val hasAccepted: Boolean) :
        UnderwritingDocUploadPreviewUiEffect // hasAccepted tells whether the user chose to use the photo
}
