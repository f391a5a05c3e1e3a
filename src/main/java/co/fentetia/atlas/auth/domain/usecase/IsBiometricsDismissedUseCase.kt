package co.fentetia.atlas.auth.domain.usecase

/**
 * Declares no members; the dismissed check lives on the Impl class.
 */
interface IsBiometricsDismissedUseCase
