/*
 * Creates CompositeTopUpTransactionReceiptRepo instances for Dagger. On each call, get() takes a
 * loans repo and a card repo from their providers and the IO dispatcher from the static
 * CoroutineModule provider, then hands them to newInstance.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepo
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepoImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

class CompositeTopUpTransactionReceiptRepo_Factory(
    private val loansRepoProvider: CoroutineLoansRepoImpl_Factory,
    private val cardRepoProvider: Provider<TopUpCardRepo>,
) : Factory<CompositeTopUpTransactionReceiptRepo> {

    /**
     * Each call builds a new repository.
     */
    override fun get(): CompositeTopUpTransactionReceiptRepo {
        return newInstance(
            loansRepoProvider.get(),
            cardRepoProvider.get(),
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        )
    }

    companion object {
        fun newInstance(
            loansRepo: CoroutineLoansRepo,
            cardRepo: TopUpCardRepo,
            ioDispatcher: CoroutineDispatcher
        ): CompositeTopUpTransactionReceiptRepo {
            // This is the only place the constructor is called, so a new constructor parameter
            // must be added here too.
            return CompositeTopUpTransactionReceiptRepo(loansRepo, cardRepo, ioDispatcher)
        }
    }
}
