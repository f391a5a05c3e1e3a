/*
 * Supplies DefaultTopUpOffersRepo to Dagger. create takes a remote data source provider and the
 * offers mapper factory, get resolves both, and get adds the IO dispatcher from CoroutineModule.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.TopUpOffersMapper
import co.fentetia.atlas.topup.data.model.TopUpOffersMapper_Factory
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

public class DefaultTopUpOffersRepo_Factory(
  private val networkProvider: Provider<TopUpRemoteDataSource>,
  private val offersMapperProvider: Provider<TopUpOffersMapper>,
) : Factory<DefaultTopUpOffersRepo> {
  /**
   * Builds a new repository on each call. The offers cache lives in the repository instance, so
   * separate instances created here do not share cached offers.
   */
  public override fun `get`(): DefaultTopUpOffersRepo = newInstance(networkProvider.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), offersMapperProvider.get())

  public companion object {
    @JvmStatic
    public fun create(network: Provider<TopUpRemoteDataSource>,
        topUpOffersMapper: TopUpOffersMapper_Factory): DefaultTopUpOffersRepo_Factory =
        DefaultTopUpOffersRepo_Factory(network, topUpOffersMapper)

    // Passes the dispatcher second, matching the order of the DefaultTopUpOffersRepo constructor.
    @JvmStatic
    public fun newInstance(
      remoteDataSource: TopUpRemoteDataSource,
      ioDispatcher: CoroutineDispatcher,
      offersMapper: TopUpOffersMapper,
    ): DefaultTopUpOffersRepo = DefaultTopUpOffersRepo(remoteDataSource, ioDispatcher, offersMapper)
  }
}
