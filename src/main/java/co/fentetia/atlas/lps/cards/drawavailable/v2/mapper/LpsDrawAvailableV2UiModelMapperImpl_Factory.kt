/*
 * Builds the v2 draw-available mapper by taking each constructor argument from its own provider.
 * The one-draw config and money formatter factories are stored as Provider2 types. The
 * installments factory keeps its concrete type.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2.mapper

import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideInstallmentsDrawAvailableV2UiConfigFactory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideOneDrawDrawAvailableV2UiConfigFactory
import co.fentetia.atlas.lps.cards.drawavailable.config.OneDrawDrawAvailableV2UiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory

import ns.Factory
import ns.Provider2

public class LpsDrawAvailableV2UiModelMapperImpl_Factory(
  oneDrawConfigProvider: LpsCardsUiConfigModule_ProvideOneDrawDrawAvailableV2UiConfigFactory,
  private val installmentsConfigProvider: LpsCardsUiConfigModule_ProvideInstallmentsDrawAvailableV2UiConfigFactory,
  moneyFormatterProvider: LpsMoneyFormatterImpl_Factory,
) : Factory<LpsDrawAvailableV2UiModelMapperImpl> {
  private val oneDrawConfigProvider: Provider2<OneDrawDrawAvailableV2UiConfig> = oneDrawConfigProvider

  /**
   * The out projection lets a provider of any LpsMoneyFormatter subtype fit, which is how the
   * formatter factory is accepted here.
   */
  private val moneyFormatterProvider: Provider2<out LpsMoneyFormatter> = moneyFormatterProvider

  /**
   * Each call constructs a new mapper and asks each provider once, in constructor order: one-draw
   * config, then installments config, then money formatter.
   */
  override fun `get`(): LpsDrawAvailableV2UiModelMapperImpl =
      LpsDrawAvailableV2UiModelMapperImpl(oneDrawConfigProvider.`get`(), installmentsConfigProvider.`get`(),
      moneyFormatterProvider.`get`())

  public companion object
}
