/*
 * Signals too many OTP attempts, carrying the error message text.
 */
package co.fentetia.atlas.tiab.cashout.domain.exception

internal class OtpAttemptsExceededException(val otpAttemptsExceededErrorMessage: String) : Exception()
