package co.fentetia.navigation

/**
 * Declares no members; the type-safe routes of the compose screens implement it.
 */
interface NavigationRoute
