/*
 * Provides shouldDelayHomeCardViewedEvent as a Boolean. get fetches LpsCardsUiConfig from the
 * presentation factory and returns that flag, even though the provider's name differs from the
 * property it reads.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import ns.d_2

public class LpsCardsUiConfigModule_ProvideDelayHomeScreenEventFactory(
  private val presentationConfig: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : d_2<Boolean> {
  override public fun `get`(): Boolean = provideDelayHomeScreenEvent(presentationConfig.`get`())

  public companion object {
    @JvmStatic
    public fun provideDelayHomeScreenEvent(presentationConfig: LpsCardsUiConfig): Boolean =
        presentationConfig.shouldDelayHomeCardViewedEvent
  }
}
