/*
 * Supplies the optional learn-more URL from the KYC SDK domain config. A null value comes back as
 * null with no check, unlike the privacy policy URL.
 */
package co.fentetia.configs.kycsdk.di

import co.fentetia.configs.kycsdk.domain.KycSdkDomainConfig
import ns.d_2
import ns.i_2

public class KycsdkConfigModule_ProvidesLearnMoreUrlFactory(
  val module: KycsdkConfigModule,
  kycsdkDomainConfigProvider: KycsdkConfigModule_ProvidesKycsdkDomainConfigFactory,
) : d_2<String?> {
  val kycsdkDomainConfigProvider: i_2<KycSdkDomainConfig> = kycsdkDomainConfigProvider

  override fun `get`(): String? = kycsdkDomainConfigProvider.get().learnMoreUrl

  public companion object
}
