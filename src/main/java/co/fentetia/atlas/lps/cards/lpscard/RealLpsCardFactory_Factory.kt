/*
 * Dagger factory for RealLpsCardFactory. Each get call reads a card type from the provider and
 * passes it to newInstance, so every call builds a new RealLpsCardFactory. create only wraps the
 * provider, and no card type is read until get runs.
 */
package co.fentetia.atlas.lps.cards.lpscard

import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsCardTypeFactory
import dagger.internal.Factory

public class RealLpsCardFactory_Factory(
    cardTypeProvider: LpsCardsUiConfigModule_ProvideLpsCardTypeFactory
) : Factory<RealLpsCardFactory> {
  private val cardTypeProvider: LpsCardsUiConfigModule_ProvideLpsCardTypeFactory = cardTypeProvider

  override fun `get`(): RealLpsCardFactory = newInstance(cardTypeProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(cardTypeProvider: LpsCardsUiConfigModule_ProvideLpsCardTypeFactory):
        RealLpsCardFactory_Factory = RealLpsCardFactory_Factory(cardTypeProvider)

    @JvmStatic
    public fun newInstance(cardType: LpsCardType): RealLpsCardFactory =
        RealLpsCardFactory(cardType)
  }
}
