/*
 * Bundles the viewer's callbacks for back navigation and for error reporting with two follow-up
 * lambdas; emptyUiActions supplies no-op versions.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation.model

data class DocumentViewerUiActions(
    val onNavigateBackClicked: () -> Unit,
    val onActionableError: (Throwable, () -> Unit, () -> Unit) -> Unit,
) {
    companion object {
        val emptyUiActions = DocumentViewerUiActions(
            onNavigateBackClicked = {},
            onActionableError = { _, _, _ -> }
        )
    }
}
