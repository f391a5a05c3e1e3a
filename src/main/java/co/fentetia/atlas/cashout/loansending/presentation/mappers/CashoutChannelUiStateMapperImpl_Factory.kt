/*
 * Builds CashoutChannelUiStateMapperImpl from a provider of CashOutChannelsUiConfig. get() reads
 * the config from that provider on each call and passes it to newInstance. newInstance can also be
 * called directly with a config already in hand.
 */
package co.fentetia.atlas.cashout.loansending.presentation.mappers

import co.fentetia.atlas.cashout.presentation.config.CashOutChannelsUiConfig
import co.fentetia.atlas.cashout.presentation.config.CashOutPresentationConfigAppModule_ProvidesCashOutChannelsPresentationConfigFactory
import ns.d_2
import ns.i_2

class CashoutChannelUiStateMapperImpl_Factory(
  configProvider: CashOutPresentationConfigAppModule_ProvidesCashOutChannelsPresentationConfigFactory,
) : d_2<CashoutChannelUiStateMapperImpl> {
  /**
   * The module factory is kept only under its config-provider type, so get() needs nothing from it
   * except the config.
   */
  private val configProvider: i_2<CashOutChannelsUiConfig> = configProvider

  /**
   * Each call makes a new mapper and fetches the config again at that moment.
   */
  override fun get(): CashoutChannelUiStateMapperImpl = newInstance(configProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(uiConfig: CashOutChannelsUiConfig): CashoutChannelUiStateMapperImpl =
        CashoutChannelUiStateMapperImpl(uiConfig)
  }
}
