/*
 * Produces the disbursement card UI config. On each get it fetches the LPS cards config from its
 * factory and selects the card's entry through the module function.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory
import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import dagger.internal.Factory
import dagger.internal.Preconditions

public class LpsDisbursementCardModule_Companion_ProvideLpsDisbursementCardUiConfigFactory(
  private val configProvider: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : Factory<LpsDisbursementCardUiConfig> {
  override fun get(): LpsDisbursementCardUiConfig {
    val config: LpsCardsUiConfig = configProvider.get()
    // If the module returns null, this throws NullPointerException with the message below, so the
    // graph never receives a null config.
    return Preconditions.checkNotNull(
        LpsDisbursementCardModule.provideLpsDisbursementCardUiConfig(config),
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object
}
