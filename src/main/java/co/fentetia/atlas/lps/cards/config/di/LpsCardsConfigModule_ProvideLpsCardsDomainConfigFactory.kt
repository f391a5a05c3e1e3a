/*
 * Supplies the LpsCardsDomainConfig part of an LpsCardsConfig. get asks the injected i_2 for the
 * whole config and passes it to provideLpsCardsDomainConfig, which takes domainConfig out of it.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.config.LpsCardsConfig
import co.fentetia.atlas.lps.cards.domain.config.LpsCardsDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCardsConfigFactory
import ls.b_2
import ns.d_2
import ns.i_2

public class LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory(
  private val lpsCardsConfig: i_2<LpsCardsConfig>,
) : d_2<LpsCardsDomainConfig> {
  override public fun `get`(): LpsCardsDomainConfig = provideLpsCardsDomainConfig(lpsCardsConfig.`get`())

  public companion object {
    @JvmStatic
    public fun create(lpsCardsConfig: GlobalConfigModule_ProvideLpsCardsConfigFactory):
        LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory =
        LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory(lpsCardsConfig)

    @JvmStatic
    public fun provideLpsCardsDomainConfig(lpsCardsConfig: LpsCardsConfig): LpsCardsDomainConfig {
      val domainConfig = lpsCardsConfig.domainConfig
      // The value goes to b_2.m, with a message about a null result from a non-@Nullable provider,
      // before it is returned unchanged.
      b_2.m(domainConfig, "Cannot return null from a non-@Nullable @Provides method")
      return domainConfig
    }
  }
}
