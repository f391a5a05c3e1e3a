package co.fentetia.atlas.home.domain.usecase

/**
 * Whether home shows the growth hub tab; the visible tabs ask it through [isEnabled].
 */
interface IsGrowthHubEnabledUseCase {
    suspend fun isEnabled(): Boolean
}
