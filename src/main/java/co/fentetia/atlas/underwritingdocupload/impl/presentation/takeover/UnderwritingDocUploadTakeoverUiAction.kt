package co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover

/**
 * User inputs for the takeover screen; onEvent in the view model handles every case.
 */
sealed interface UnderwritingDocUploadTakeoverUiAction {
    data object OnScreenEntered : UnderwritingDocUploadTakeoverUiAction
    data object OnUploadDocClicked: UnderwritingDocUploadTakeoverUiAction
    data object OnNoThanksClicked: UnderwritingDocUploadTakeoverUiAction
    data object OnCloseClicked: UnderwritingDocUploadTakeoverUiAction
}
