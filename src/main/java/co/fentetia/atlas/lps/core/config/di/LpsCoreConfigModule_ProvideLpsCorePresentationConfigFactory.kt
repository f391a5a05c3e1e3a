/*
 * Provides the presentation UI config by taking uiConfig from the core config provider on every
 * get and null-checking it before returning it.
 */
package co.fentetia.atlas.lps.core.config.di

import co.fentetia.atlas.lps.core.config.LpsCoreConfig
import co.fentetia.atlas.lps.core.presentation.config.LpsCorePresentationUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCoreConfigFactory
import ls.Preconditions
import ns.Factory
import ns.Provider

class LpsCoreConfigModule_ProvideLpsCorePresentationConfigFactory(
  val configProvider: Provider<LpsCoreConfig>
) : Factory<LpsCorePresentationUiConfig> {

  companion object {
    /**
     * JvmStatic so Java callers can build the factory statically; it accepts the concrete global
     * config factory and passes it where a Provider<LpsCoreConfig> is expected.
     */
    @JvmStatic
    fun create(lpsCoreConfig: GlobalConfigModule_ProvideLpsCoreConfigFactory) =
      LpsCoreConfigModule_ProvideLpsCorePresentationConfigFactory(lpsCoreConfig)
  }

  override fun get(): LpsCorePresentationUiConfig =
    Preconditions.checkNotNull(
      configProvider.get().uiConfig,
      "Cannot return null from a non-@Nullable @Provides method"
    )
}
