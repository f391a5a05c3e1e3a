/*
 * Exposes kycOverviewUiType from KycConfig's UI config, which only KycActivityComponent pulls in
 * through its module.
 */
package co.fentetia.atlas.talakyc.dagger

import co.fentetia.atlas.kyc.config.KycConfig
import co.fentetia.atlas.kyc.config.ui.KycOverviewUiType
import co.fentetia.configs.GlobalConfigModule_ProvideKycConfigFactory

import dagger.internal.Factory
import dagger.internal.Provider

class KycOverviewViewModelModule_Companion_ProvideKycOverviewUiTypeFactory(
        provider: GlobalConfigModule_ProvideKycConfigFactory
) : Factory<KycOverviewUiType> {
    /**
     * The config factory passed to the constructor is stored as a Provider of KycConfig, so that
     * factory must implement this interface.
     */
    private val provider: Provider<KycConfig> = provider

    /**
     * Returns the configured kycOverviewUiType as is, with no default.
     */
    override fun get(): KycOverviewUiType {
        // The config is fetched on every call, not once at construction.
        val config: KycConfig = provider.get()
        return config.kycUiConfig.kycOverviewUiType
    }

    companion object
}
