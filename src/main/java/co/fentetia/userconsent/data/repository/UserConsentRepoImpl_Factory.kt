/*
 * Builds UserConsentRepoImpl from a remote data source, taken from the given factory, and the IO
 * dispatcher from CoroutineModule's provider.
 */
package co.fentetia.userconsent.data.repository

import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.userconsent.data.datasource.UserConsentRemoteDataSource
import co.fentetia.userconsent.data.datasource.UserConsentRemoteDataSourceImpl_Factory
import dagger.internal.Factory

class UserConsentRepoImpl_Factory(
    private val remoteDataSourceProvider: UserConsentRemoteDataSourceImpl_Factory
) : Factory<UserConsentRepoImpl> {
    override fun get(): UserConsentRepoImpl {
        // Each get call constructs a new repository, so instances are not shared. The cast passes
        // the factory's product to the constructor as UserConsentRemoteDataSource.
        return UserConsentRepoImpl(
            remoteDataSourceProvider.get() as UserConsentRemoteDataSource,
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        )
    }

    companion object {
        @JvmStatic
        fun create(remoteDataSource: UserConsentRemoteDataSourceImpl_Factory): UserConsentRepoImpl_Factory {
            // Only wraps the data source factory; nothing is built until get is called.
            return UserConsentRepoImpl_Factory(remoteDataSource)
        }
    }
}
