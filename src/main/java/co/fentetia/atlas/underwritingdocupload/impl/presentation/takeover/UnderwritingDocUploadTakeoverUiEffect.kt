/*
 * One-off results the takeover view model emits: open document selection, or close the screen.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover

sealed interface UnderwritingDocUploadTakeoverUiEffect {
    data object NavigateToDocumentSelection : UnderwritingDocUploadTakeoverUiEffect
    data object CloseScreen: UnderwritingDocUploadTakeoverUiEffect
}
