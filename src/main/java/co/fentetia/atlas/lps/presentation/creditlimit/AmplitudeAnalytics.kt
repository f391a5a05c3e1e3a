package co.fentetia.atlas.lps.presentation.creditlimit

/**
 * The credit-limit-changed screen's analytics (no file held it; written from
 * LpsCreditLimitChangeAmplitudeAnalyticsImpl, which sends the two viewed events).
 */
interface AmplitudeAnalytics {
    fun trackIncreaseViewed()
    fun trackDecreaseViewed()
}
