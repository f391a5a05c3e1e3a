package co.fentetia.atlas.home.domain.usecase

/**
 * Marker interface with no members; invoke exists only on the implementation.
 */
interface IsInformationArchitectureEnabledUseCase
