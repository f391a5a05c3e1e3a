package co.fentetia.atlas.lps.core.domain.analytics

/**
 * The line sync's events, bound to SyncLpsAccountAnalyticsImpl.
 */
interface SyncLpsAccountAnalytics {
    fun trackEvent(name: String)
}
