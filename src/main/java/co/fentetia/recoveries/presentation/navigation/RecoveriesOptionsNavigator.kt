package co.fentetia.recoveries.presentation.navigation

/**
 * Declares no members; openContactChannels is reachable only on the implementation.
 */
interface RecoveriesOptionsNavigator
