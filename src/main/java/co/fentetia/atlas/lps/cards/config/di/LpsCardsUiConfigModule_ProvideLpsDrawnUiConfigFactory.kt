/*
 * Provides LpsDrawnUiConfig from the lpsDrawnUiConfig field of the LpsCardsUiConfig fetched
 * through the presentation factory.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import ls.b_2
import ns.d_2

public class LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory(
  private val presentationConfig: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : d_2<LpsDrawnUiConfig> {
  override public fun `get`(): LpsDrawnUiConfig = provideLpsDrawnUiConfig(presentationConfig.`get`())

  public companion object {
    @JvmStatic
    public fun provideLpsDrawnUiConfig(presentationConfig: LpsCardsUiConfig): LpsDrawnUiConfig {
      val lpsDrawnUiConfig = presentationConfig.lpsDrawnUiConfig
      // Like the other non-Boolean providers here, apart from the closed and expired card ones, it
      // passes the value to b_2.m first.
      b_2.m(lpsDrawnUiConfig, "Cannot return null from a non-@Nullable @Provides method")
      return lpsDrawnUiConfig
    }
  }
}
