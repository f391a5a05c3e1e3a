package co.fentetia.atlas.lps.presentation.borrowinghistory.analytics

/**
 * The borrowing history screen's events; the implementation sends them through Amplitude.
 */
interface LpsBorrowingHistoryAmplitudeAnalytics {
    fun trackEvent(name: String)
}
