/*
 * Singleton error with a fixed message; data object equality and toString compare and print by
 * name.
 */
package co.fentetia.common.errorhandling.presentation

data object AppVersionError : ActionableError(message = "App update required")
