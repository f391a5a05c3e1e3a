package co.fentetia.atlas.underwritingdocupload.impl.presentation.success

/**
 * Screen events. Done and Close both end in CloseScreen, but only Done is tracked in analytics.
 */
sealed interface UnderwritingDocUploadSuccessUiAction {
    /** Fired when the success screen becomes visible. */
    data object OnScreenEntered : UnderwritingDocUploadSuccessUiAction

    /** Primary "Done" CTA — closes the screen. */
    data object OnDoneClicked : UnderwritingDocUploadSuccessUiAction

    /** Close action — also closes the screen. */
    data object OnCloseClicked : UnderwritingDocUploadSuccessUiAction
}
