/*
 * Provides the LpsCardType named by LpsCardsUiConfig, using the same presentation-factory read as
 * the other UiConfigModule factories.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.lpscard.LpsCardType
import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import ls.b_2
import ns.d_2

public class LpsCardsUiConfigModule_ProvideLpsCardTypeFactory(
  private val presentationConfig: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : d_2<LpsCardType> {
  override public fun `get`(): LpsCardType = provideLpsCardType(presentationConfig.`get`())

  public companion object {
    @JvmStatic
    public fun create(presentationConfig: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory):
        LpsCardsUiConfigModule_ProvideLpsCardTypeFactory =
        LpsCardsUiConfigModule_ProvideLpsCardTypeFactory(presentationConfig)

    @JvmStatic
    public fun provideLpsCardType(presentationConfig: LpsCardsUiConfig): LpsCardType {
      val lpsCardType = presentationConfig.lpsCardType
      // lpsCardType passes through b_2.m before it is returned.
      b_2.m(lpsCardType, "Cannot return null from a non-@Nullable @Provides method")
      return lpsCardType
    }
  }
}
