/*
 * Builds WalletEligibilityRepoImpl for Dagger: get pulls a data source from the supplied factory,
 * creates a fresh mapper, asks the coroutine module for the IO dispatcher, then delegates to
 * newInstance.
 */
package co.fentetia.atlas.home.wallettab.data.repository

import co.fentetia.atlas.home.wallettab.data.network.datasource.WalletEligibilityRemoteDataSource
import co.fentetia.atlas.home.wallettab.data.network.datasource.WalletEligibilityRemoteDataSourceImpl_Factory
import co.fentetia.atlas.home.wallettab.data.network.mapper.EligibilityCheckMapperImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher

public class WalletEligibilityRepoImpl_Factory(
  private val remoteDataSource: WalletEligibilityRemoteDataSourceImpl_Factory,
) : Factory<WalletEligibilityRepoImpl> {
  /**
   * Each call yields a new repository with its own new mapper instance; nothing is cached here.
   */
  override fun `get`(): WalletEligibilityRepoImpl = newInstance(
      remoteDataSource.`get`(),
      EligibilityCheckMapperImpl(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
  )

  public companion object {
    @JvmStatic
    public fun create(remoteDataSource: WalletEligibilityRemoteDataSourceImpl_Factory):
        WalletEligibilityRepoImpl_Factory = WalletEligibilityRepoImpl_Factory(remoteDataSource)

    // Plain constructor call, usable without a factory when all three dependencies are already at
    // hand.
    @JvmStatic
    public fun newInstance(remoteDataSource: WalletEligibilityRemoteDataSource,
        mapper: EligibilityCheckMapperImpl, ioDispatcher: CoroutineDispatcher):
        WalletEligibilityRepoImpl = WalletEligibilityRepoImpl(remoteDataSource, mapper,
        ioDispatcher)
  }
}
