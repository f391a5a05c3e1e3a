/*
 * Exposes requiredOneDrawFixedInterestRate as a Factory<Boolean>, reading it from the injected
 * config provider on each get() call, so nothing is cached here.
 */
package co.fentetia.atlas.lps.core.data.config.di

import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDataConfigFactory
import co.fentetia.atlas.lps.core.data.config.LpsCoreDataConfig
import ns.Factory
import ns.Provider

public class LpsCoreDataConfigModule_ProvideRequiredOneDrawFixedInterestRateFactory(
  private val lpsCoreDataConfig: Provider<LpsCoreDataConfig>,
) : Factory<Boolean> {
  override fun `get`(): Boolean =
      lpsCoreDataConfig.`get`().requiredOneDrawFixedInterestRate

  public companion object {
    /**
     * Accepts the config factory and hands it to the constructor as the
     * Provider<LpsCoreDataConfig>.
     */
    public fun create(lpsCoreDataConfig: LpsCoreConfigModule_ProvideLpsCoreDataConfigFactory):
        LpsCoreDataConfigModule_ProvideRequiredOneDrawFixedInterestRateFactory =
        LpsCoreDataConfigModule_ProvideRequiredOneDrawFixedInterestRateFactory(lpsCoreDataConfig)
  }
}
