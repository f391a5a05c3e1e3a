/*
 * Creates SubmitBlockchainTransactionUseCaseImpl from the transaction and wallet repository
 * factories. Every get() call asks each factory for a fresh instance.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.crypto.data.repository.CryptoTransactionRepoImpl_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.repository.CryptoTransactionRepo
import co.fentetia.crypto.domain.repository.CryptoWalletRepo
import dagger.internal.Factory

class SubmitBlockchainTransactionUseCaseImpl_Factory(
    private val transactionRepoProvider: CryptoTransactionRepoImpl_Factory,
    private val walletRepoProvider: CryptoWalletRepoImpl_Factory
) : Factory<SubmitBlockchainTransactionUseCaseImpl> {

    /**
     * Each factory result is cast to its repository interface and throws ClassCastException if the
     * type does not match.
     */
    override fun get(): SubmitBlockchainTransactionUseCaseImpl = SubmitBlockchainTransactionUseCaseImpl(
        transactionRepo = transactionRepoProvider.get() as CryptoTransactionRepo,
        walletRepo = walletRepoProvider.get() as CryptoWalletRepo
    )

    companion object
}
