/*
 * Provides the shouldLaunchOfferDetails flag as a Boolean. Each get fetches the domain config
 * through its factory and reads the flag, with nothing cached between calls.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.domain.config.LpsCardsDomainConfig
import ns.d_2

public class LpsCardsDomainConfigModule_ProvideShouldLaunchOfferDetailsFactory(
  private val domainConfig: LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory,
) : d_2<Boolean> {
  override public fun `get`(): Boolean = provideShouldLaunchOfferDetails(domainConfig.`get`())

  public companion object {
    @JvmStatic
    public fun provideShouldLaunchOfferDetails(domainConfig: LpsCardsDomainConfig): Boolean =
        domainConfig.shouldLaunchOfferDetails
  }
}
