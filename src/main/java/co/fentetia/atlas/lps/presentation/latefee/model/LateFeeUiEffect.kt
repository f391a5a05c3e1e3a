package co.fentetia.atlas.lps.presentation.latefee.model

import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination

/**
 * One-shot effects for the dialog. Being sealed, a when expression over them must cover every
 * case.
 */
sealed interface LateFeeUiEffect {
    /** Navigate to a cash-in destination. */
    data class NavigationEvent(val event: CashInDestination) : LateFeeUiEffect

    /** Open a web page. */
    data class OpenWebPage(val url: String) : LateFeeUiEffect

    /** Open recoveries support. */
    data object OpenRecoveriesSupport : LateFeeUiEffect

    /** Show an actionable error with an optional reload action. */
    data class ShowActionableError(
        val error: Throwable?,
        val reloadAction: () -> Unit = {},
    ) : LateFeeUiEffect

    /** Close the dialog. */
    data object Close : LateFeeUiEffect
}
