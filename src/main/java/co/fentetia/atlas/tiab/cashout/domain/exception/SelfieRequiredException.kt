/*
 * Signals that a selfie is required; it carries no extra data.
 */
package co.fentetia.atlas.tiab.cashout.domain.exception

internal class SelfieRequiredException : Exception()
