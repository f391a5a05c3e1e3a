/*
 * Supplies the presentationConfig half of an LpsCardsConfig. Every UiConfigModule factory in this
 * package takes one of these and calls its get, so each of their get calls reaches the i_2 source
 * through here.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.config.LpsCardsConfig
import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import ls.b_2
import ns.d_2
import ns.i_2

public class LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory(
  private val lpsCardsConfig: i_2<LpsCardsConfig>,
) : d_2<LpsCardsUiConfig> {
  override public fun `get`(): LpsCardsUiConfig = provideLpsCardsPresentationConfig(lpsCardsConfig.`get`())

  public companion object {
    @JvmStatic
    public fun create(lpsCardsConfig: i_2<LpsCardsConfig>):
        LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory =
        LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory(lpsCardsConfig)

    @JvmStatic
    public fun provideLpsCardsPresentationConfig(lpsCardsConfig: LpsCardsConfig): LpsCardsUiConfig {
      val presentationConfig = lpsCardsConfig.presentationConfig
      // The same b_2.m step as in the domain factory, applied here to presentationConfig.
      b_2.m(presentationConfig, "Cannot return null from a non-@Nullable @Provides method")
      return presentationConfig
    }
  }
}
