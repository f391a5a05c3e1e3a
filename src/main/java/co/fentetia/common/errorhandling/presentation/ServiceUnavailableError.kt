/*
 * Singleton error with a fixed message; data object equality means any two references compare
 * equal.
 */
package co.fentetia.common.errorhandling.presentation

data object ServiceUnavailableError : ActionableError(message = "Service Unavailable")
