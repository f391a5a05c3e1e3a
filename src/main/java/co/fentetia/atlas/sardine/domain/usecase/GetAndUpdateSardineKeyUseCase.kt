package co.fentetia.atlas.sardine.domain.usecase

/**
 * Has no members; an implementer satisfies it by declaration alone.
 */
interface GetAndUpdateSardineKeyUseCase
