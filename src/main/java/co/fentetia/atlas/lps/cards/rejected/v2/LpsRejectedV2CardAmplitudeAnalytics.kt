package co.fentetia.atlas.lps.cards.rejected.v2

/**
 * Empty interface used as the injection key for LpsRejectedV2CardAmplitudeAnalyticsImpl.
 */
interface LpsRejectedV2CardAmplitudeAnalytics
