/*
 * Extracts the UI half of the KycSdkConfig that the global KYC Incode config factory yields.
 */
package co.fentetia.configs.kycsdk.di

import co.fentetia.configs.GlobalConfigModule_ProvidesKycIncodeConfigFactory
import co.fentetia.configs.kycsdk.KycSdkConfig
import co.fentetia.configs.kycsdk.presentation.KycSdkUiConfig
import ls.b_2
import ns.d_2
import ns.i_2

public class KycsdkConfigModule_ProvidesKycsdkUiConfigFactory(
  module: KycsdkConfigModule,
  kycIncodeConfigProvider: GlobalConfigModule_ProvidesKycIncodeConfigFactory,
) : d_2<KycSdkUiConfig> {
  /**
   * The concrete global factory is held under the type i_2<KycSdkConfig>. The overview UI factory
   * reads through this class.
   */
  val kycIncodeConfigProvider: i_2<KycSdkConfig> = kycIncodeConfigProvider

  override fun `get`(): KycSdkUiConfig {
    val uiConfig = kycIncodeConfigProvider.get().uiConfig
    b_2.m(uiConfig, "Cannot return null from a non-@Nullable @Provides method")
    return uiConfig
  }

  public companion object
}
