/*
 * Supplies DefaultTopUpConfirmationRepo to Dagger. create stores the remote data source provider,
 * get resolves it on each call and pairs it with the IO dispatcher from CoroutineModule, and
 * newInstance calls the constructor.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

public class DefaultTopUpConfirmationRepo_Factory(
  private val networkProvider: Provider<TopUpRemoteDataSource>,
) : Factory<DefaultTopUpConfirmationRepo> {
  /**
   * Returns a new repository on every call; the dispatcher does not come through this factory's
   * providers but from the static module provider.
   */
  public override fun `get`(): DefaultTopUpConfirmationRepo =
      newInstance(networkProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object {
    @JvmStatic
    public fun create(network: Provider<TopUpRemoteDataSource>): DefaultTopUpConfirmationRepo_Factory
        = DefaultTopUpConfirmationRepo_Factory(network)

    @JvmStatic
    public fun newInstance(remoteDataSource: TopUpRemoteDataSource, ioDispatcher: CoroutineDispatcher):
        DefaultTopUpConfirmationRepo = DefaultTopUpConfirmationRepo(remoteDataSource,
        ioDispatcher)
  }
}
