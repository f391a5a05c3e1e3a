/*
 * Dagger factory that builds RecoveryOffersRepoImpl. get() takes the remote data source from its
 * provider, creates a fresh RecoveryOffersDomainMapper and asks
 * CoroutineModule_ProvideIODispatcherFactory for the IO dispatcher. newInstance only forwards its
 * three arguments to the constructor.
 */
package co.fentetia.payment.plans.impl.create.data

import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.payment.plans.impl.create.domain.mappers.RecoveryOffersDomainMapper

import dagger.internal.Factory
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher

public class RecoveryOffersRepoImpl_Factory(
  private val remoteDataSource: Provider<PaymentPlanRemoteDataSourceImpl>,
) : Factory<RecoveryOffersRepoImpl> {
  /**
   * Every call builds a new repository and a new mapper, because nothing is cached here.
   */
  public override fun `get`(): RecoveryOffersRepoImpl = newInstance(remoteDataSource.get(),
      RecoveryOffersDomainMapper(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object {
    @JvmStatic
    public fun newInstance(remoteDataSource: PaymentPlanRemoteDataSource,
        domainMapper: RecoveryOffersDomainMapper, ioDispatcher: CoroutineDispatcher):
        RecoveryOffersRepoImpl = RecoveryOffersRepoImpl(remoteDataSource, domainMapper, ioDispatcher)
  }
}
