package co.fentetia.ptp.presentation.navigation

/**
 * Declares no members; PtpHomeNavigatorImpl is bound to it in ActivityScope.
 */
interface PtpHomeNavigator
