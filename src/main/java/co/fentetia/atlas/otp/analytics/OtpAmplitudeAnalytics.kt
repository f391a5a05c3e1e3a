package co.fentetia.atlas.otp.analytics

import co.fentetia.atlas.otp.OtpMode

import java.util.Locale

/**
 * The OTP screen's Amplitude events. The mapper below uses Locale.US, so CASH_OUT always becomes
 * cash_out on every device.
 */
interface OtpAmplitudeAnalytics {
    fun logOnNavigateBackClicked(otpMode: OtpMode)

    fun logOnNeedHelpClicked(otpMode: OtpMode)

    fun logOnNextButtonClicked(otpMode: OtpMode, phoneNumber: String)

    fun logOnOtpRequestFailed(throwable: Throwable?, otpMode: OtpMode, sardineLatency: Long?)

    fun logOnResendButtonInteraction(otpMode: OtpMode)

    fun logOnWrongPhoneClicked(otpMode: OtpMode)

    fun logOtpScreenViewed(otpMode: OtpMode)

    fun logOtpVerificationFailed(throwable: Throwable?, otpMode: OtpMode, phoneNumber: String)

    fun logOtpVerificationPassed(otpMode: OtpMode, phoneNumber: String)

    fun logRecaptchaVerificationFailed(throwable: Throwable?)

    fun logRecaptchaVerificationPassed(durationMs: Long)
}

// Lower-case form of the mode used as analytics value
fun OtpMode.toAnalyticsName(): String = name.lowercase(Locale.US)
