package co.fentetia.crypto.domain.usecase

/**
 * Declares no members; CreateWalletIfNecessaryUseCaseImpl casts to CreateWalletUseCaseImpl to call
 * execute().
 */
interface CreateWalletUseCase {
}
