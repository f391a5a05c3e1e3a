/*
 * Creates the overview mapper with a config read from the config module's provider. get() fetches
 * the config on every call and passes it to newInstance, so each call yields a new mapper.
 * newInstance can also be called directly with a config that is already available.
 */
package co.fentetia.commonkycsdk.presentation.mapper

import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidessdkOverviewUiConfigFactory
import co.fentetia.thirdpartykyc.config.presentation.KycSdkOverviewUiConfig
import ns.Factory

public class ThirdPartyKycOverviewUiModelMapperImpl_Factory(configFactory:
    KycsdkConfigModule_ProvidessdkOverviewUiConfigFactory) : Factory<ThirdPartyKycOverviewUiModelMapperImpl>
    {
  private val configFactory: KycsdkConfigModule_ProvidessdkOverviewUiConfigFactory = configFactory

  override public fun `get`(): ThirdPartyKycOverviewUiModelMapperImpl =
      newInstance(configFactory.get())

  public companion object {
    @JvmStatic
    public fun
        newInstance(config: KycSdkOverviewUiConfig): ThirdPartyKycOverviewUiModelMapperImpl =
        ThirdPartyKycOverviewUiModelMapperImpl(config)
  }
}
