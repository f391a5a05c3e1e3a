package co.fentetia.atlas.lps.domain.usecase

/**
 * This interface declares no members; the implementation only holds the repository.
 */
interface CancelLpsDrawUseCase
