package co.fentetia.navigation

/**
 * Declares no members and stays internal to this module.
 */
internal interface NavigationRoute
