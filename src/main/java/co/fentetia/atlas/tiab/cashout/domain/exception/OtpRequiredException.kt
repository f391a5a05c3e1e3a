/*
 * Signals that an OTP is required; it carries no extra data.
 */
package co.fentetia.atlas.tiab.cashout.domain.exception

internal class OtpRequiredException : Exception()
