/*
 * Supplies WalletEligibilityApi to the graph by asking a ServicesGenerator to build an
 * implementation of that interface.
 */
package co.fentetia.atlas.home.wallettab.data.di

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.home.wallettab.data.services.WalletEligibilityApi
import ls.Preconditions
import ns.Factory
import ns.Provider

class WalletEligibilityApiModule_ProvideWalletEligibilityApiFactory(
    module: WalletEligibilityApiModule,
    servicesGeneratorProvider: Provider<ServicesGenerator>
) : Factory<WalletEligibilityApi> {
    /**
     * Only the generator's provider is kept; the module argument is not stored.
     */
    private val servicesGeneratorProvider: Provider<ServicesGenerator>

    init {
        this.servicesGeneratorProvider = servicesGeneratorProvider
    }

    /**
     * Each call fetches the generator and calls createService again; nothing is cached in this
     * factory.
     */
    override fun get(): WalletEligibilityApi {
        val servicesGenerator: ServicesGenerator = servicesGeneratorProvider.get()
        val api: WalletEligibilityApi = servicesGenerator.createService(
            WalletEligibilityApi::class.java
        )
        // Fails if createService returned null, so the provided type keeps its non-null contract.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
        return api
    }

    companion object {
        @JvmStatic
        fun create(
            module: WalletEligibilityApiModule,
            servicesGenerator: ServicesGenerator_Factory
        ): WalletEligibilityApiModule_ProvideWalletEligibilityApiFactory {
            // A ServicesGenerator_Factory is passed where a Provider<ServicesGenerator> is
            // expected, so it serves as that provider.
            return WalletEligibilityApiModule_ProvideWalletEligibilityApiFactory(
                module,
                servicesGenerator
            )
        }
    }
}
