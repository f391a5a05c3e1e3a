package co.fentetia.recoveries.presentation.navigation

/**
 * Declares no members, so callers cast to the implementation to launch a channel.
 */
interface ContactChannelNavigator
