/*
 * Creates DefaultTopUpTermsRepository instances for dependency injection. get() takes the loans
 * repository from its provider and the IO dispatcher from the coroutine module, and builds fresh
 * mappers.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepository
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepositoryImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

class DefaultTopUpTermsRepository_Factory(
  private val loansRepositoryProvider: Provider<CoroutineLoansRepositoryImpl>
) : Factory<DefaultTopUpTermsRepository> {

  override fun get(): DefaultTopUpTermsRepository {
    // Each call constructs new mapper objects, so instances never share mappers; the provider's
    // CoroutineLoansRepositoryImpl is passed where the base interface is expected.
    return newInstance(loansRepositoryProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), TopUpTermsMapper(), TopUpLoanTermDataMapper())
  }

  companion object {
    fun newInstance(loansRepository: CoroutineLoansRepository,
        ioDispatcher: CoroutineDispatcher, termsMapper: TopUpTermsMapper,
        loanTermDataMapper: TopUpLoanTermDataMapper): DefaultTopUpTermsRepository {
      return DefaultTopUpTermsRepository(loansRepository, ioDispatcher, termsMapper, loanTermDataMapper)
    }
  }
}
