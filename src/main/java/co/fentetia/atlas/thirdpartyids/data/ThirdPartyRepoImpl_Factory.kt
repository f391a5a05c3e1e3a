/*
 * Builds ThirdPartyRepoImpl with the data source from its i_2, a new ExternalIdToDomainMapper on
 * each get(), and the dispatcher from provideIODispatcher.
 */
package co.fentetia.atlas.thirdpartyids.data

import co.fentetia.atlas.thirdpartyids.data.network.mappers.ExternalIdToDomainMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import ns.i_2

class ThirdPartyRepoImpl_Factory(
  private val remoteDataSourceProvider: i_2<ThirdPartyRemoteDataSource>
) : Factory<ThirdPartyRepoImpl> {
  override fun `get`(): ThirdPartyRepoImpl =
      ThirdPartyRepoImpl(remoteDataSourceProvider.`get`(), ExternalIdToDomainMapper(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
}
