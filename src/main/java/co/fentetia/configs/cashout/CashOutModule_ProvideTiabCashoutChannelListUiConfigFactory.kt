/*
 * Supplies the optional channel list UI config from the global configs' tiabCiCoConfig section. It
 * reads that section afresh on every get call.
 */
package co.fentetia.configs.cashout

import co.fentetia.atlas.tiab.cashout.presentation.config.CashoutChannelListUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigs
import ns.d_2
import ns.i_2

class CashOutModule_ProvideTiabCashoutChannelListUiConfigFactory(
  module: CashOutModule,
  globalConfigsProvider: GlobalConfigModule_ProvideGlobalConfigFactory,
) : d_2<CashoutChannelListUiConfig?> {
  /**
   * The constructor takes the concrete global-config factory, but this field holds it under the
   * type i_2<GlobalConfigs>.
   */
  val globalConfigsProvider: i_2<GlobalConfigs> = globalConfigsProvider

  override fun `get`(): CashoutChannelListUiConfig? =
      globalConfigsProvider.get().tiabCiCoConfig.channelListUiConfig

  public companion object
}
