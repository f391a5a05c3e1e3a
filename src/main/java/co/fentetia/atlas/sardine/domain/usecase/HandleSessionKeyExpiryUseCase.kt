package co.fentetia.atlas.sardine.domain.usecase

/**
 * No members are declared, so implementing it requires no overrides.
 */
interface HandleSessionKeyExpiryUseCase
