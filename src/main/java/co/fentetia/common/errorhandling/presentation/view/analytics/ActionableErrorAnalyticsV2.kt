package co.fentetia.common.errorhandling.presentation.view.analytics

/**
 * Declares no members, so logErrorDisplayed is reachable only through the concrete class.
 */
interface ActionableErrorAnalyticsV2
