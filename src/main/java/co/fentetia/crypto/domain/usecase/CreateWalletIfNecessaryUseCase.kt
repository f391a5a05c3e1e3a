package co.fentetia.crypto.domain.usecase

/**
 * Declares no members; execute() exists only on CreateWalletIfNecessaryUseCaseImpl.
 */
interface CreateWalletIfNecessaryUseCase {
}
