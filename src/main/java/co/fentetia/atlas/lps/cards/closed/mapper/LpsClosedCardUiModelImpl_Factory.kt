/*
 * Builds LpsClosedCardUiModelImpl instances for injection. get pulls a config, a string resolver
 * and a money formatter from three upstream factories and hands them, in constructor order, to
 * provideInstance. Each get call asks every upstream factory again and constructs a new mapper, so
 * nothing is cached here.
 */
package co.fentetia.atlas.lps.cards.closed.mapper

import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsClosedCardUiConfigFactory
import co.fentetia.atlas.lps.cards.presentation.config.LpsClosedCardUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.d_2

public class LpsClosedCardUiModelImpl_Factory(
  private val uiConfig: LpsCardsUiConfigModule_ProvideLpsClosedCardUiConfigFactory,
  private val resourceResolver: StringResourceResolver_Factory,
  private val moneyFormatter: LpsMoneyFormatterImpl_Factory,
) : d_2<LpsClosedCardUiModelImpl> {
  override public fun `get`(): LpsClosedCardUiModelImpl = provideInstance(uiConfig.`get`(),
      resourceResolver.`get`(), moneyFormatter.`get`())

  public companion object {
    // provideInstance is static for Java callers and only calls the constructor, so the mapper can
    // be built from values already in hand.
    @JvmStatic
    public fun provideInstance(
      uiConfig: LpsClosedCardUiConfig,
      resourceResolver: StringResourceResolver,
      moneyFormatter: LpsMoneyFormatter,
    ): LpsClosedCardUiModelImpl = LpsClosedCardUiModelImpl(uiConfig, resourceResolver,
        moneyFormatter)
  }
}
