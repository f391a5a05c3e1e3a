/*
 * Supplies DefaultTopUpConfirmationRepository objects through Dagger's Factory interface. get()
 * resolves the remote data source from its provider and takes the IO dispatcher from
 * CoroutineModule_ProvideIODispatcherFactory. It passes both to newInstance, which calls the
 * constructor.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

class DefaultTopUpConfirmationRepository_Factory(
    private val remoteDataSourceProvider: Provider<TopUpRemoteDataSource>,
) : Factory<DefaultTopUpConfirmationRepository> {

    override fun get(): DefaultTopUpConfirmationRepository {
        return newInstance(remoteDataSourceProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
    }

    companion object {
        fun newInstance(
            remoteDataSource: TopUpRemoteDataSource,
            ioDispatcher: CoroutineDispatcher,
        ): DefaultTopUpConfirmationRepository {
            // Arguments keep the constructor's order, with the remote data source first and the
            // dispatcher second.
            return DefaultTopUpConfirmationRepository(remoteDataSource, ioDispatcher)
        }
    }
}
