package co.fentetia.auth

import mx.com.tala.R

/**
 * The string resources of the auth OTP screen, under the names that OtpFragmentResources reads:
 * one default set and one Ph-suffixed set.
 */
object AuthResources {
    val otpHeader = R.string.otp_header
    val otpWrongPhone = R.string.otp_wrong_phone
    val otpResend = R.string.otp_resend
    val otpCta = R.string.otp_cta
    val otpInvalidError = R.string.otp_error_invalid
    val otpAttemptsError = R.string.otp_error_attempts

    val otpHeaderPh = R.string.otp_header_ph
    val otpWrongPhonePh = R.string.otp_wrong_phone_ph
    val otpResendPh = R.string.otp_resend_ph
    val otpCtaPh = R.string.otp_cta_ph
    val otpInvalidErrorPh = R.string.otp_error_invalid_ph
    val otpAttemptsErrorPh = R.string.otp_error_attempts_ph
}
