package co.fentetia.configs.cashout

import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigs
import ns.d_2
import ns.i_2

class CashOutModule_ProvideTiabCashoutChannelListUiConfigFactory(
  module: CashOutModule,
  globalConfigsProvider: GlobalConfigModule_ProvideGlobalConfigFactory,
) : d_2<ChannelListUiConfig?> {
  val globalConfigsProvider: i_2<GlobalConfigs> = globalConfigsProvider

  /**
   * The result is nullable, unlike the cash-out domain and presentation providers. A missing
   * channel list UI config comes back as null.
   */
  override fun `get`(): ChannelListUiConfig? =
      globalConfigsProvider.get().tiabCashoutConfig.channelListUiConfig

  public companion object
}
