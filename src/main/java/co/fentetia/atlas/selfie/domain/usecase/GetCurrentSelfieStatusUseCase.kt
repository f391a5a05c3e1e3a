package co.fentetia.atlas.selfie.domain.usecase

/**
 * Declares no members, so any implementation satisfies it.
 */
interface GetCurrentSelfieStatusUseCase
