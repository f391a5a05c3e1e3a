/*
 * Dagger factory that builds LpsApprovedV2UiModelMapperImpl from three providers, passing their
 * values in constructor order. The constructor takes the concrete generated factories. Two are
 * stored as Provider-typed fields, while the installments factory keeps its concrete type and is
 * called directly.
 */
package co.fentetia.atlas.lps.cards.approved.v2.mapper

import co.fentetia.atlas.lps.cards.approved.config.OneDrawApprovedUiConfig
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideInstallmentsApprovedUiConfigFactory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideOneDrawApprovedUiConfigFactory
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory

import dagger.internal.Factory
import dagger.internal.Provider

class LpsApprovedV2UiModelMapperImpl_Factory(
    oneDrawConfigProvider: LpsCardsUiConfigModule_ProvideOneDrawApprovedUiConfigFactory,
    private val installmentsConfigProvider: LpsCardsUiConfigModule_ProvideInstallmentsApprovedUiConfigFactory,
    moneyFormatterProvider: LpsMoneyFormatterImpl_Factory,
) : Factory<LpsApprovedV2UiModelMapperImpl> {
  private val oneDrawConfigProvider: Provider<OneDrawApprovedUiConfig> = oneDrawConfigProvider

  private val moneyFormatterProvider: Provider<out LpsMoneyFormatter> = moneyFormatterProvider

  /**
   * Each call constructs a new mapper and pulls one value from every provider; whether configs and
   * formatter are shared depends on those providers.
   */
  public override fun `get`(): LpsApprovedV2UiModelMapperImpl =
      LpsApprovedV2UiModelMapperImpl(oneDrawConfigProvider.get(), installmentsConfigProvider.get(),
      moneyFormatterProvider.get())

  public companion object
}
