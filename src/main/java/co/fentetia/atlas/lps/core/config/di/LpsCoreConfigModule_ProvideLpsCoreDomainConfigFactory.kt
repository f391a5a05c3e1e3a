/*
 * Provides the domain-layer config by taking domainConfig out of the shared core config each time
 * get is called, null-checking it before handing it on.
 */
package co.fentetia.atlas.lps.core.config.di

import co.fentetia.atlas.lps.core.config.LpsCoreConfig
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCoreConfigFactory
import ls.Preconditions
import ns.Factory
import ns.Provider

class LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory(
  configProvider: GlobalConfigModule_ProvideLpsCoreConfigFactory
) : Factory<LpsCoreDomainConfig> {

  /**
   * Stored as Provider<LpsCoreConfig>, so the global config factory must itself be a provider of
   * LpsCoreConfig for this assignment to compile.
   */
  val configProvider: Provider<LpsCoreConfig> = configProvider

  companion object;

  override fun get(): LpsCoreDomainConfig = Preconditions.checkNotNull(
    configProvider.get().domainConfig,
    "Cannot return null from a non-@Nullable @Provides method"
  )
}
