/*
 * Provides LpsExpiredCardUiConfig by reading lpsExpiredCardUiConfig from the presentation config
 * on each get. Like the closed card provider, it returns the property directly, with no b_2.m
 * step, and its return type carries no nullable mark.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import co.fentetia.atlas.lps.cards.presentation.config.LpsExpiredCardUiConfig
import ns.d_2

public class LpsCardsUiConfigModule_ProvideLpsExpiredCardUiConfigFactory(
  private val presentationConfig: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : d_2<LpsExpiredCardUiConfig> {
  override public fun `get`(): LpsExpiredCardUiConfig =
      provideLpsExpiredCardUiConfig(presentationConfig.`get`())

  public companion object {
    @JvmStatic
    public fun provideLpsExpiredCardUiConfig(presentationConfig: LpsCardsUiConfig):
        LpsExpiredCardUiConfig =
        presentationConfig.lpsExpiredCardUiConfig
  }
}
