package co.fentetia.atlas.otp.analytics

import co.fentetia.atlas.otp.OtpMode

import java.util.Locale

/**
 * Declares no members. The mapper below uses Locale.US, so CASH_OUT always becomes cash_out on
 * every device.
 */
interface OtpAmplitudeAnalytics {
}

// Lower-case form of the mode used as analytics value
fun otpModeAnalyticsValue(mode: OtpMode): String = mode.name.lowercase(Locale.US)
