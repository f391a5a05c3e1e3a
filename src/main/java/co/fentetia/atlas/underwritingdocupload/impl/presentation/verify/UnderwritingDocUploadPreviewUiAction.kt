package co.fentetia.atlas.underwritingdocupload.impl.presentation.verify

/**
 * User inputs from the photo preview screen, handled by onEvent.
 */
sealed interface UnderwritingDocUploadPreviewUiAction {
    data object OnCloseClicked : UnderwritingDocUploadPreviewUiAction
    data object OnUsePhotoClicked : UnderwritingDocUploadPreviewUiAction
    data object OnRetakeClicked : UnderwritingDocUploadPreviewUiAction
}
