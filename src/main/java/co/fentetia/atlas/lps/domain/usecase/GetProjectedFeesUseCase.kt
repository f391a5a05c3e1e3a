package co.fentetia.atlas.lps.domain.usecase

/**
 * Declares no members of its own.
 */
interface GetProjectedFeesUseCase
