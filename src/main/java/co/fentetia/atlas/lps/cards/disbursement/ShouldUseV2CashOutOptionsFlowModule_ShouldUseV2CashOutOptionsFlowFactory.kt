/*
 * Yields the useV2CashOutOptionsFlow switch by reading LpsCardsConfig, building the disbursement
 * card UI config from its presentationConfig and taking that config's flag.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.atlas.lps.cards.config.LpsCardsConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCardsConfigFactory
import ns.d_2
import ns.i_2

class ShouldUseV2CashOutOptionsFlowModule_ShouldUseV2CashOutOptionsFlowFactory(
  private val lpsCardsConfigProvider: i_2<*>,
) : d_2<Boolean> {
  /**
   * Nothing is cached: each get() asks the config source again and rebuilds the UI config.
   */
  override fun get(): Boolean =
    LpsDisbursementCardModule.provideLpsDisbursementCardUiConfig((lpsCardsConfigProvider.get() as LpsCardsConfig).presentationConfig).useV2CashOutOptionsFlow

  companion object {
    fun create(
      lpsCardsConfigProvider: GlobalConfigModule_ProvideLpsCardsConfigFactory
    ): ShouldUseV2CashOutOptionsFlowModule_ShouldUseV2CashOutOptionsFlowFactory =
      ShouldUseV2CashOutOptionsFlowModule_ShouldUseV2CashOutOptionsFlowFactory(
        lpsCardsConfigProvider
      )
  }
}
