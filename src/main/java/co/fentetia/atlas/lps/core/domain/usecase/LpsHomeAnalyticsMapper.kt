package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Binding target for LpsHomeAnalyticsMapperImpl in the app scope; it declares no members.
 */
interface LpsHomeAnalyticsMapper {
}
