/*
 * Extracts the overview UI config from the KYC SDK UI config. The chain starts at the global KYC
 * Incode config factory, goes through the UI-config factory and ends here, with each step reading
 * afresh on get.
 */
package co.fentetia.configs.kycsdk.di

import co.fentetia.thirdpartykyc.config.presentation.KycSdkOverviewUiConfig
import ls.b_2
import ns.d_2

public class KycsdkConfigModule_ProvidessdkOverviewUiConfigFactory(
  module: KycsdkConfigModule,
  val kycsdkUiConfigProvider: KycsdkConfigModule_ProvidesKycsdkUiConfigFactory,
) : d_2<KycSdkOverviewUiConfig> {
  override fun `get`(): KycSdkOverviewUiConfig {
    val overviewUiConfig = kycsdkUiConfigProvider.get().kycSdkOverviewUiConfig
    b_2.m(overviewUiConfig, "Cannot return null from a non-@Nullable @Provides method")
    return overviewUiConfig
  }

  public companion object
}
