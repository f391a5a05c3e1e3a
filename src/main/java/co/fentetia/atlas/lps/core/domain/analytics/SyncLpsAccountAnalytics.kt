package co.fentetia.atlas.lps.core.domain.analytics

/**
 * Marker type with no members, the binding key for SyncLpsAccountAnalyticsImpl.
 */
interface SyncLpsAccountAnalytics
