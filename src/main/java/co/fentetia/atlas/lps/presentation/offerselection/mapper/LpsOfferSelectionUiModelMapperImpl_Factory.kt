/*
 * Builds the mapper for dependency injection. It holds one generated factory for each constructor
 * argument: the resolver, the offer-selection config, the locale manager, the UI config and the
 * money formatter. On every request it calls get on each of them. Each call to get constructs a
 * new mapper, and nothing here caches the result.
 */
package co.fentetia.atlas.lps.presentation.offerselection.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLpsOfferSelectionUiConfigFactory
import co.fentetia.common.core.i18n.LocaleManagerImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import co.fentetia.atlas.lps.presentation.config.LpsOfferSelectionUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.common.core.i18n.LocaleManager
import dagger.internal.Factory
import ns.i_2

class LpsOfferSelectionUiModelMapperImpl_Factory(
  resolverProvider: StringResourceResolver_Factory,
  offerSelectionConfigProvider: LpsUiConfigModule_ProvideLpsOfferSelectionUiConfigFactory,
  localeManagerProvider: LocaleManagerImpl_Factory,
  uiConfigProvider: GlobalConfigModule_ProvideLpsUiConfigFactory,
  moneyFormatterProvider: LpsMoneyFormatterImpl_Factory,
) : Factory<LpsOfferSelectionUiModelMapperImpl> {
  /**
   * Each constructor argument is kept in a field typed by the object it yields, so get can read
   * them without knowing the concrete factory classes.
   */
  private val resolverProvider: i_2<out StringResourceResolver> = resolverProvider
  private val offerSelectionConfigProvider: i_2<out LpsOfferSelectionUiConfig> = offerSelectionConfigProvider
  private val localeManagerProvider: i_2<out LocaleManager> = localeManagerProvider
  private val uiConfigProvider: i_2<out LpsUiConfig> = uiConfigProvider
  private val moneyFormatterProvider: i_2<out LpsMoneyFormatter> = moneyFormatterProvider

  /**
   * The arguments are fetched in the same order as the mapper's constructor parameters, and each
   * dependency is requested again for every new mapper.
   */
  public override fun `get`(): LpsOfferSelectionUiModelMapperImpl =
      LpsOfferSelectionUiModelMapperImpl(resolverProvider.get(), offerSelectionConfigProvider.get(),
          localeManagerProvider.get(), uiConfigProvider.get(), moneyFormatterProvider.get())

  /**
   * The companion object is declared empty and adds no members.
   */
  public companion object
}
