/*
 * Builds WalletEligibilityRemoteDataSourceImpl from an API provider and a session storage
 * provider. Both are resolved only when get() runs.
 */
package co.fentetia.atlas.home.wallettab.data.network.datasource

import co.fentetia.atlas.home.wallettab.data.di.WalletEligibilityApiModule_ProvideWalletEligibilityApiFactory
import co.fentetia.atlas.home.wallettab.data.services.WalletEligibilityApi
import co.fentetia.usersession.SessionInfoStorage
import ns.Factory
import ns.Provider

class WalletEligibilityRemoteDataSourceImpl_Factory(
    walletEligibilityApiProvider: Provider<WalletEligibilityApi>,
    sessionInfoStorageProvider: Provider<SessionInfoStorage>
) : Factory<WalletEligibilityRemoteDataSourceImpl> {
    private val walletEligibilityApiProvider: Provider<WalletEligibilityApi>

    private val sessionInfoStorageProvider: Provider<SessionInfoStorage>

    init {
        this.walletEligibilityApiProvider = walletEligibilityApiProvider
        this.sessionInfoStorageProvider = sessionInfoStorageProvider
    }

    /**
     * Each call returns a new data source, with the API and the storage fetched from their
     * providers at that moment.
     */
    override fun get(): WalletEligibilityRemoteDataSourceImpl {
        return WalletEligibilityRemoteDataSourceImpl(
            walletEligibilityApiProvider.get(),
            sessionInfoStorageProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            walletEligibilityApi: WalletEligibilityApiModule_ProvideWalletEligibilityApiFactory,
            sessionInfoStorage: Provider<SessionInfoStorage>
        ): WalletEligibilityRemoteDataSourceImpl_Factory {
            // The API provider here is the module factory, so each data source built gets its API
            // from a fresh createService call.
            return WalletEligibilityRemoteDataSourceImpl_Factory(
                walletEligibilityApi,
                sessionInfoStorage
            )
        }
    }
}
