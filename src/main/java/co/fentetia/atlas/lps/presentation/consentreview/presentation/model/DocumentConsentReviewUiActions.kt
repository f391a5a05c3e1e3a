/*
 * Groups the screen's five user-event callbacks into one value that is handed to the UI.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation.model

/** Callback set for the document consent review screen. */
data class DocumentConsentReviewUiActions(
    val onBack: () -> Unit,
    val onAccept: () -> Unit,
    val onDecline: () -> Unit,
    val onStartScrolling: () -> Unit,
    val onFinishScrolling: () -> Unit,
) {
    companion object {
        /**
         * A shared instance whose callbacks all do nothing, so the screen can render without any
         * wired handlers.
         */
        val emptyDocumentConsentReviewUiActions = DocumentConsentReviewUiActions(
            onBack = {},
            onAccept = {},
            onDecline = {},
            onStartScrolling = {},
            onFinishScrolling = {},
        )
    }
}
