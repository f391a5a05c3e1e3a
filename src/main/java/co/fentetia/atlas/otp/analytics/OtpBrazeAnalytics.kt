/*
 * Declares no members, and OtpBrazeAnalyticsImpl is bound to it in ActivityScope.
 */
package co.fentetia.atlas.otp.analytics

interface OtpBrazeAnalytics
