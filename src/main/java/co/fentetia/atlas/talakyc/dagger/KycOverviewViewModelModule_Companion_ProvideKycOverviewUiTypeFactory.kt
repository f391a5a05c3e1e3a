package co.fentetia.atlas.talakyc.dagger

import co.fentetia.atlas.kyc.config.KycConfig
import co.fentetia.configs.GlobalConfigModule_ProvideKycConfigFactory

import dagger.internal.Factory
import dagger.internal.Provider

internal class KycOverviewViewModelModule_Companion_ProvideKycOverviewUiTypeFactory(
        provider: GlobalConfigModule_ProvideKycConfigFactory
) : Factory<Any?> {
    private val provider: Provider<KycConfig> = provider

    /**
     * Returns kycOverviewUiType as is, with no default, so a null value passes straight through.
     */
    override fun get(): Any? {
        val config: KycConfig = provider.get()
        return config.kycConfig.kycOverviewUiType
    }

    companion object
}
