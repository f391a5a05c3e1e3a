/*
 * Starts a wallet recovery check without returning any result to callers.
 */
package co.fentetia.crypto.domain.usecase

interface RecoverWalletIfNecessaryUseCase {
    fun execute()
}
