package co.fentetia.atlas.otp.analytics

/**
 * Declares no members; bound to OtpBrazeAnalyticsImpl in ActivityScope.
 */
internal interface OtpBrazeAnalytics
