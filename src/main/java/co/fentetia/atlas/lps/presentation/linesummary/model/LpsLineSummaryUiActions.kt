/*
 * Groups the callbacks for navigating back, opening a URL, toggling or acting on a consent, and
 * accepting terms into one value.
 */
package co.fentetia.atlas.lps.presentation.linesummary.model

data class LpsLineSummaryUiActions(
    val onNavigateBack: () -> Unit,
    val onOpenUrl: (String) -> Unit,
    val onConsentCheckedChange: (Int, Boolean) -> Unit,
    val onConsentAction: (String) -> Unit,
    val onAcceptTerms: () -> Unit
) {
    companion object {
        /**
         * Each handler ignores its input and does nothing; internal visibility keeps it within
         * this module.
         */
        internal val defaultUiActions = LpsLineSummaryUiActions(
            onNavigateBack = { /*default nothing*/ },
            onOpenUrl = { /*default nothing*/ },
            onConsentCheckedChange = { _, _ -> /*default nothing*/ },
            onConsentAction = { /*default nothing*/ },
            onAcceptTerms = { /*default nothing*/ }
        )
    }
}
