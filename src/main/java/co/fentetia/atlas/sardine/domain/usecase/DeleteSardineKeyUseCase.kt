package co.fentetia.atlas.sardine.domain.usecase

/**
 * Declares no members, so implementing it adds no methods to provide.
 */
interface DeleteSardineKeyUseCase
