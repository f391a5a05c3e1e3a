/*
 * Supplies the privacy policy URL from the KYC SDK domain config. Unlike the learn-more URL it is
 * non-null, and get returns it only after the b_2.m call with the non-null message.
 */
package co.fentetia.configs.kycsdk.di

import co.fentetia.configs.kycsdk.domain.KycSdkDomainConfig
import ls.b_2
import ns.d_2
import ns.i_2

class KycsdkConfigModule_ProvidesPrivacyPolicyUrlFactory(
  module: KycsdkConfigModule,
  kycsdkDomainConfigProvider: KycsdkConfigModule_ProvidesKycsdkDomainConfigFactory,
) : d_2<String> {
  val kycsdkDomainConfigProvider: i_2<KycSdkDomainConfig> = kycsdkDomainConfigProvider

  override fun `get`(): String {
    val privacyPolicyUrl = kycsdkDomainConfigProvider.get().privacyPolicyUrl
    b_2.m(privacyPolicyUrl, "Cannot return null from a non-@Nullable @Provides method")
    return privacyPolicyUrl
  }

  public companion object
}
