package co.fentetia.atlas.demo.domain.usecase

/**
 * Declares no members. Under ActivityScope it is bound to the no-op implementation.
 */
interface CheckForCleanLogoutUseCase
