package co.fentetia.atlas.demo.domain.usecase

/**
 * Declares no members, so the no-op implementation satisfies it without overriding anything.
 */
interface SaveRequestIdIfNeededUseCase
