/*
 * Builds WalletEligibilityRepositoryImpl instances for Dagger. Only the remote data source comes
 * from the supplied provider. The mapper is always a new EligibilityCheckMapperImpl, and the
 * dispatcher always comes from CoroutineModule's IO dispatcher provider.
 */
package co.fentetia.atlas.home.wallettab.data.repository

import co.fentetia.atlas.home.wallettab.data.network.datasource.WalletEligibilityRemoteDataSource
import co.fentetia.atlas.home.wallettab.data.network.datasource.WalletEligibilityRemoteDataSourceImpl_Factory
import co.fentetia.atlas.home.wallettab.data.network.mapper.EligibilityCheckMapperImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory

public class WalletEligibilityRepositoryImpl_Factory(
    private val remoteDataSourceProvider: WalletEligibilityRemoteDataSourceImpl_Factory,
) : Factory<WalletEligibilityRepositoryImpl> {
    /**
     * Each call constructs a new repository and a new mapper, and this factory keeps no instance
     * between calls.
     */
    override fun `get`(): WalletEligibilityRepositoryImpl =
        WalletEligibilityRepositoryImpl(
            remoteDataSourceProvider.`get`() as WalletEligibilityRemoteDataSource,
            EligibilityCheckMapperImpl(),
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        )

    public companion object {
        // JvmStatic lets Java callers invoke create as a static method; it only wraps the given
        // provider in a new factory.
        @JvmStatic
        public fun create(remoteDataSourceProvider: WalletEligibilityRemoteDataSourceImpl_Factory):
            WalletEligibilityRepositoryImpl_Factory =
            WalletEligibilityRepositoryImpl_Factory(remoteDataSourceProvider)
    }
}
