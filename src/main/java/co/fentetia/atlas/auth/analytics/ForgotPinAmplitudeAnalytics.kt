package co.fentetia.atlas.auth.analytics

/**
 * Public interface with no members, which ForgotPinAmplitudeAnalyticsImpl binds to.
 */
interface ForgotPinAmplitudeAnalytics
