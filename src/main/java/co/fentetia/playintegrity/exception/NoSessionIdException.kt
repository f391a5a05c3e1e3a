/*
 * Declares a module-internal exception that carries no message or cause.
 */
package co.fentetia.playintegrity.exception

internal class NoSessionIdException: Exception()
