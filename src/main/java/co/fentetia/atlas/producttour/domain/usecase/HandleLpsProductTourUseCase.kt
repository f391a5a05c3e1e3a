package co.fentetia.atlas.producttour.domain.usecase

/**
 * Declares no members; callers use execute on the implementation.
 */
interface HandleLpsProductTourUseCase
