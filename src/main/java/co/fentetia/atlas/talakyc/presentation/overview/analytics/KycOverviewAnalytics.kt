package co.fentetia.atlas.talakyc.presentation.overview.analytics

/**
 * Anvil binds KycOverviewAnalyticsImpl to this type in ActivityScope.
 */
interface KycOverviewAnalytics
