/*
 * Extracts the domain half of the combined KycSdkConfig. The learn-more URL, privacy policy URL,
 * flow and overview-checker factories all read through this one.
 */
package co.fentetia.configs.kycsdk.di

import co.fentetia.configs.kycsdk.KycSdkConfig
import co.fentetia.configs.kycsdk.domain.KycSdkDomainConfig
import ls.b_2
import ns.d_2
import ns.i_2

public class KycsdkConfigModule_ProvidesKycsdkDomainConfigFactory(
  module: KycsdkConfigModule,
  val kycsdkConfigProvider: i_2<KycSdkConfig>,
) : d_2<KycSdkDomainConfig> {
  override fun `get`(): KycSdkDomainConfig {
    val domainConfig = kycsdkConfigProvider.get().domainConfig
    b_2.m(domainConfig, "Cannot return null from a non-@Nullable @Provides method")
    return domainConfig
  }

  public companion object
}
