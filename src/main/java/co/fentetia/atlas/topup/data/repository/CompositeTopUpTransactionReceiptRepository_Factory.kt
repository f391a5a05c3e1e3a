/*
 * Dagger factory that builds CompositeTopUpTransactionReceiptRepository. Its get() pulls the loans
 * repository from its concrete factory, the card repository from a Provider and the IO dispatcher
 * from a static module call, then hands all three to newInstance.
 */
package co.fentetia.atlas.topup.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepository
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepositoryImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class CompositeTopUpTransactionReceiptRepository_Factory(
  private val loansRepositoryProvider: CoroutineLoansRepositoryImpl_Factory,
  private val cardRepositoryProvider: Provider<TopUpCardRepository>,
) : Factory<CompositeTopUpTransactionReceiptRepository> {

  override fun get(): CompositeTopUpTransactionReceiptRepository {
    // Each call creates a new repository instance, and this factory caches nothing.
    return newInstance(loansRepositoryProvider.get(), cardRepositoryProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
  }

  companion object {
    /**
     * Static for Java callers, so construction can happen without a factory instance.
     */
    @JvmStatic
    fun newInstance(
      loansRepository: CoroutineLoansRepository,
      cardRepository: TopUpCardRepository,
      ioDispatcher: CoroutineDispatcher,
    ): CompositeTopUpTransactionReceiptRepository {
      return CompositeTopUpTransactionReceiptRepository(loansRepository, cardRepository, ioDispatcher)
    }
  }
}
