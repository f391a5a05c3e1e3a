/*
 * Provides the LpsClosedCardUiConfig that LpsClosedCardUiModelImpl_Factory passes into the closed
 * card mapper. Each get reads lpsClosedCardUiConfig from the presentation config and returns it
 * directly, with no b_2.m step.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import co.fentetia.atlas.lps.cards.presentation.config.LpsClosedCardUiConfig
import ns.d_2

public class LpsCardsUiConfigModule_ProvideLpsClosedCardUiConfigFactory(
  private val presentationConfig: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : d_2<LpsClosedCardUiConfig> {
  override public fun `get`(): LpsClosedCardUiConfig =
      provideLpsClosedCardUiConfig(presentationConfig.`get`())

  public companion object {
    @JvmStatic
    public fun provideLpsClosedCardUiConfig(presentationConfig: LpsCardsUiConfig):
        LpsClosedCardUiConfig =
        presentationConfig.lpsClosedCardUiConfig
  }
}
