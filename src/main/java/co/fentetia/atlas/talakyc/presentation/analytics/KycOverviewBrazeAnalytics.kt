package co.fentetia.atlas.talakyc.presentation.analytics

/**
 * Marker type with no members. KycOverviewBrazeAnalyticsImpl is bound to it in activity scope.
 */
interface KycOverviewBrazeAnalytics
