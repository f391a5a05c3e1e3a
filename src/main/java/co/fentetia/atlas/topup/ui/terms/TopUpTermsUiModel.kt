/*
 * Holds the terms screen state: the rows to list, flags for loading, retry, long operation and
 * accepted terms, an error kind with its title, subtitle and button texts, the long operation
 * texts, and whether the terms-required notice shows.
 */
package co.fentetia.atlas.topup.ui.terms

import co.fentetia.views.util.DisplayText

data class TopUpTermsUiModel(
    val rows: List<TopUpTermsRow>? = null,
    val isLoading: Boolean = false,
    val isRetryEnabled: Boolean = true,
    val isRunningLongOperation: Boolean = false,
    val isTermsAccepted: Boolean = false,
    val error: TopUpTermsError? = null,
    val errorTitle: DisplayText? = null,
    val errorSubtitle: DisplayText? = null,
    val errorPrimaryButton: DisplayText? = null,
    val errorSecondaryButton: DisplayText? = null,
    val longOperationTitle: DisplayText? = null,
    val longOperationSubtitle: DisplayText? = null,
    val shouldShowTermsRequired: Boolean = false
)
