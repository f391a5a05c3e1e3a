/*
 * Supplies DefaultTopUpOffersRepository objects through Dagger's Factory interface. Only the
 * remote data source and the offers mapper are held as providers. get() resolves both, adds the IO
 * dispatcher from CoroutineModule_ProvideIODispatcherFactory, and hands all three to newInstance.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.TopUpOffersMapper
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

class DefaultTopUpOffersRepository_Factory(
    private val remoteDataSourceProvider: Provider<TopUpRemoteDataSource>,
    private val mapperProvider: Provider<TopUpOffersMapper>,
) : Factory<DefaultTopUpOffersRepository> {

    override fun get(): DefaultTopUpOffersRepository {
        // The dispatcher sits between the two provider values to match the constructor's parameter
        // order.
        return newInstance(remoteDataSourceProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), mapperProvider.get())
    }

    companion object {
        fun newInstance(
            remoteDataSource: TopUpRemoteDataSource,
            ioDispatcher: CoroutineDispatcher,
            mapper: TopUpOffersMapper,
        ): DefaultTopUpOffersRepository {
            return DefaultTopUpOffersRepository(remoteDataSource, ioDispatcher, mapper)
        }
    }
}
