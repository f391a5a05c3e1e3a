/*
 * Extracts the overview-checker domain config from the KYC SDK domain config, reading it on every
 * get. The KycSdkConfig provider feeds the domain-config factory, which feeds this one. The value
 * passes through the b_2.m call with the non-null message before it is returned.
 */
package co.fentetia.configs.kycsdk.di

import co.fentetia.configs.kycsdk.domain.KycSdkDomainConfig
import co.fentetia.thirdpartykyc.config.domain.KycSdkOverviewCheckerDomainConfig
import ls.b_2
import ns.d_2
import ns.i_2

public class KycsdkConfigModule_ProvidessdkKycOverviewCheckerDomainConfigFactory(
  module: KycsdkConfigModule,
  kycsdkDomainConfigProvider: KycsdkConfigModule_ProvidesKycsdkDomainConfigFactory,
) : d_2<KycSdkOverviewCheckerDomainConfig> {
  val kycsdkDomainConfigProvider: i_2<KycSdkDomainConfig> = kycsdkDomainConfigProvider

  override fun `get`(): KycSdkOverviewCheckerDomainConfig {
    val overviewCheckerDomainConfig =
        kycsdkDomainConfigProvider.get().kycSdkOverviewCheckerDomainConfig
    b_2.m(overviewCheckerDomainConfig, "Cannot return null from a non-@Nullable @Provides method")
    return overviewCheckerDomainConfig
  }

  public companion object
}
