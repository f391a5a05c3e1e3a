/*
 * Signals a missing session id and carries no message of its own.
 */
package co.fentetia.atlas.playintegrity.exception

internal class NoSessionIdException : Exception()
