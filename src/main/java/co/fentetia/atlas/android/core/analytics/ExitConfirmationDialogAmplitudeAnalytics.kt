package co.fentetia.atlas.android.core.analytics

/**
 * Bound to ExitConfirmationDialogAmplitudeAnalyticsImpl in ActivityScope.
 */
interface ExitConfirmationDialogAmplitudeAnalytics {
    fun trackEvent(name: String)
}
