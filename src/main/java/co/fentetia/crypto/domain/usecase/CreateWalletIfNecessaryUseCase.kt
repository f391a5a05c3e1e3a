package co.fentetia.crypto.domain.usecase

/**
 * Starts wallet creation or signer recovery in the background when the wallet needs it.
 */
interface CreateWalletIfNecessaryUseCase {
    fun execute()
}
