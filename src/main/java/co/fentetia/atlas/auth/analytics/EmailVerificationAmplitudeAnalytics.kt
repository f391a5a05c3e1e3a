/*
 * Memberless type that EmailVerificationAmplitudeAnalyticsImpl is bound to in ActivityScope.
 */
package co.fentetia.atlas.auth.analytics

internal interface EmailVerificationAmplitudeAnalytics
