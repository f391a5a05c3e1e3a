package co.fentetia.configs.cashout

import co.fentetia.atlas.cashout.presentation.config.CashOutUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigs
import ls.b_2
import ns.d_2
import ns.i_2

class CashOutModule_ProvidesCashOutPresentationConfigFactory(
  module: CashOutModule,
  globalConfigsProvider: GlobalConfigModule_ProvideGlobalConfigFactory,
) : d_2<CashOutUiConfig> {
  val globalConfigsProvider: i_2<GlobalConfigs> = globalConfigsProvider

  /**
   * The return type is non-null, so cashOutConfig.cashOutUiConfig must be present. The message below
   * states that rule for this provider.
   */
  override fun `get`(): CashOutUiConfig {
    val uiConfig = globalConfigsProvider.get().cashOutConfig.cashOutUiConfig
    b_2.m(uiConfig, "Cannot return null from a non-@Nullable @Provides method")
    return uiConfig
  }

  public companion object
}
