/*
 * Extracts the flow domain config from the KYC SDK domain config. The provider is kept as the
 * concrete domain-config factory, not widened to i_2, and it is read on every get.
 */
package co.fentetia.configs.kycsdk.di

import co.fentetia.thirdpartykyc.config.domain.KycSdkFlowDomainConfig
import ls.b_2
import ns.d_2

public class KycsdkConfigModule_ProvidessdkFlowDomainConfigFactory(
  module: KycsdkConfigModule,
  val kycsdkDomainConfigProvider: KycsdkConfigModule_ProvidesKycsdkDomainConfigFactory,
) : d_2<KycSdkFlowDomainConfig> {
  override fun `get`(): KycSdkFlowDomainConfig {
    val flowDomainConfig = kycsdkDomainConfigProvider.get().kycSdkFlowDomainConfig
    b_2.m(flowDomainConfig, "Cannot return null from a non-@Nullable @Provides method")
    return flowDomainConfig
  }

  public companion object
}
