package co.fentetia.atlas.lps.core.analytics

/**
 * Binding type under which HomeAmplitudeAnalyticsV2Impl is contributed to AppScope.
 */
interface HomeAmplitudeAnalyticsV2 {
    companion object
}
