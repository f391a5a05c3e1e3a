/*
 * Signals a rejected consent OTP code; its message is fixed.
 */
package co.fentetia.atlas.consent.data.exceptions

class ConsentInvalidOtpException : Exception("Consent otp code is invalid")
