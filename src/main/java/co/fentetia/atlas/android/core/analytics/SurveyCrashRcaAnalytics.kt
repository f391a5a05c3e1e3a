package co.fentetia.atlas.android.core.analytics

/**
 * Marker interface with no members, implemented by SurveyCrashRcaAnalyticsImpl.
 */
interface SurveyCrashRcaAnalytics
