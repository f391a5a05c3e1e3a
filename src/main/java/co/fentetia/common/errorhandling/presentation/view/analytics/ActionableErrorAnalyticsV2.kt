package co.fentetia.common.errorhandling.presentation.view.analytics

import co.fentetia.common.errorhandling.presentation.ActionableError

/**
 * The error screen's analytics, as its view model calls them.
 */
interface ActionableErrorAnalyticsV2 {
    fun logErrorDisplayed(error: ActionableError)
}
