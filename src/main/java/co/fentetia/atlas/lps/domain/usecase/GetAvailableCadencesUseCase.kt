package co.fentetia.atlas.lps.domain.usecase

/**
 * Declares no members, so callers need GetAvailableCadencesUseCaseImpl to reach execute.
 */
interface GetAvailableCadencesUseCase
