package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Binding target for LpsHomeAnalyticsMapperImpl in the app scope.
 */
interface LpsHomeAnalyticsMapper {
    fun toHomeAnalyticsData(lpsAccount: co.fentetia.atlas.lps.core.domain.model.LpsAccount): co.fentetia.atlas.android.core.analytics.HomeAnalyticsData
}
