package co.fentetia.atlas.android.core.analytics

/**
 * Marker interface with no members, bound to ExitConfirmationDialogAmplitudeAnalyticsImpl in
 * ActivityScope.
 */
interface ExitConfirmationDialogAmplitudeAnalytics
