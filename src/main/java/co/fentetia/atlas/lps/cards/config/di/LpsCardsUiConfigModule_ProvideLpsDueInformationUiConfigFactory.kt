/*
 * Provides LpsDueInformationUiConfig. get asks the presentation factory for LpsCardsUiConfig, and
 * provideLpsDueInformationUiConfig reads lpsDueInformationUiConfig from it. The static method can
 * also be called with a config already in hand.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import co.fentetia.atlas.lps.cards.presentation.config.LpsDueInformationUiConfig
import ls.b_2
import ns.d_2

public class LpsCardsUiConfigModule_ProvideLpsDueInformationUiConfigFactory(
  private val presentationConfig: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : d_2<LpsDueInformationUiConfig> {
  override public fun `get`(): LpsDueInformationUiConfig =
      provideLpsDueInformationUiConfig(presentationConfig.`get`())

  public companion object {
    @JvmStatic
    public fun provideLpsDueInformationUiConfig(presentationConfig: LpsCardsUiConfig):
        LpsDueInformationUiConfig {
      val lpsDueInformationUiConfig = presentationConfig.lpsDueInformationUiConfig
      // b_2.m receives the value and the non-@Nullable message before the value is returned.
      b_2.m(lpsDueInformationUiConfig, "Cannot return null from a non-@Nullable @Provides method")
      return lpsDueInformationUiConfig
    }
  }
}
