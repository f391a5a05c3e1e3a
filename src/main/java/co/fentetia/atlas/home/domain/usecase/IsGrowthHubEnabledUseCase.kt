package co.fentetia.atlas.home.domain.usecase

/**
 * Marker interface with no members, so code bound to it can call nothing.
 */
interface IsGrowthHubEnabledUseCase {}
