package co.fentetia.common.core.presentation.navigation

/**
 * Declares no members; implementing it adds no methods to a class.
 */
interface ErrorNavigator {}
