package co.fentetia.atlas.sardine.domain.usecase

/**
 * No members are declared, so implementers provide nothing extra.
 */
interface UpdateSardineSdkSessionKeyUseCase
