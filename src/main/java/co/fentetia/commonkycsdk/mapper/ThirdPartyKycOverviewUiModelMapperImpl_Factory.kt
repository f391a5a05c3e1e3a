/*
 * Creates ThirdPartyKycOverviewUiModelMapperImpl as a Dagger Factory. Each get call asks the
 * config-module factory for a KycSdkOverviewUiConfig and hands it to newInstance. newInstance only
 * calls the constructor, so every get returns a new mapper.
 */
package co.fentetia.commonkycsdk.mapper

import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidessdkOverviewUiConfigFactory
import co.fentetia.thirdpartykyc.config.presentation.KycSdkOverviewUiConfig
import dagger.internal.Factory

class ThirdPartyKycOverviewUiModelMapperImpl_Factory(
    private val uiConfigProvider: KycsdkConfigModule_ProvidessdkOverviewUiConfigFactory
) : Factory<ThirdPartyKycOverviewUiModelMapperImpl> {
    override fun get(): ThirdPartyKycOverviewUiModelMapperImpl = newInstance(this.uiConfigProvider.get())

    companion object {
        internal fun newInstance(uiConfig: KycSdkOverviewUiConfig) = ThirdPartyKycOverviewUiModelMapperImpl(uiConfig)
    }
}
