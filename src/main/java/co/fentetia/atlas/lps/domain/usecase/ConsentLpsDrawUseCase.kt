package co.fentetia.atlas.lps.domain.usecase

/**
 * This interface declares no members, so nothing can be called through it alone.
 */
interface ConsentLpsDrawUseCase
