/*
 * Exposes the data-layer part of the shared core config as an injectable factory.
 */
package co.fentetia.atlas.lps.core.config.di

import co.fentetia.atlas.lps.core.data.config.LpsCoreDataConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCoreConfigFactory
import ls.Preconditions
import ns.Factory

class LpsCoreConfigModule_ProvideLpsCoreDataConfigFactory(
  val configProvider: GlobalConfigModule_ProvideLpsCoreConfigFactory
) : Factory<LpsCoreDataConfig> {

  companion object;

  /**
   * Reads the core config again on each call, and Preconditions.checkNotNull guards it so a null
   * dataConfig is not passed on.
   */
  override fun get(): LpsCoreDataConfig = Preconditions.checkNotNull(
    configProvider.get().dataConfig,
    "Cannot return null from a non-@Nullable @Provides method"
  )
}
