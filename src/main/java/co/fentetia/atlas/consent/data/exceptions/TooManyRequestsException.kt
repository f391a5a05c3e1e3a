/*
 * Signals request throttling; it carries only a fixed message and no cause.
 */
package co.fentetia.atlas.consent.data.exceptions

class TooManyRequestsException : Exception("Too many requests")
