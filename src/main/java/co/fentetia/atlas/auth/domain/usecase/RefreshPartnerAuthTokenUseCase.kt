package co.fentetia.atlas.auth.domain.usecase

/**
 * Declares no members; RefreshPartnerAuthTokenUseCaseImpl is bound to this type.
 */
interface RefreshPartnerAuthTokenUseCase {
}
