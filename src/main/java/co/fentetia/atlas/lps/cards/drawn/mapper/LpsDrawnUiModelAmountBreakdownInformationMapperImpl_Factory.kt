/*
 * Builds a new LpsDrawnUiModelAmountBreakdownInformationMapperImpl on each get, pulling the
 * resolver and the drawn UI config from the two factories passed in.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory

import ns.d_2
import ns.i_2

class LpsDrawnUiModelAmountBreakdownInformationMapperImpl_Factory(
  stringResourceResolverFactory: StringResourceResolver_Factory,
  uiConfigFactory: LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory
) : d_2<LpsDrawnUiModelAmountBreakdownInformationMapperImpl> {
  /**
   * Keeps each factory typed as an i_2 of the value it serves, so get relies only on that type.
   */
  private val StringResourceResolverProvider: i_2<out StringResourceResolver> = stringResourceResolverFactory
  private val uiConfigProvider: i_2<out LpsDrawnUiConfig> = uiConfigFactory

  /**
   * Arguments follow the constructor order: resolver first, then config.
   */
  override fun `get`(): LpsDrawnUiModelAmountBreakdownInformationMapperImpl =
      LpsDrawnUiModelAmountBreakdownInformationMapperImpl(StringResourceResolverProvider.get(),
      uiConfigProvider.get())

  companion object
}
