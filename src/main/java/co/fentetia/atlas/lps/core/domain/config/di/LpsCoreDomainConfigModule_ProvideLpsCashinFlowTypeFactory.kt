/*
 * Supplies the cash-in flow type by reading lpsCashinFlowType from the LpsCoreDomainConfig that
 * the config factory returns. The config is fetched again on every get().
 */
package co.fentetia.atlas.lps.core.domain.config.di

import co.fentetia.atlas.android.core.domain.config.LpsCashinFlowType
import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import ls.b_2
import ns.d_2

class LpsCoreDomainConfigModule_ProvideLpsCashinFlowTypeFactory(
  private val domainConfigProvider: LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
) : d_2<LpsCashinFlowType> {
  /**
   * Casting fails with ClassCastException if the provided object is not an LpsCoreDomainConfig.
   */
  override fun `get`(): LpsCashinFlowType {
    val o = domainConfigProvider.`get`()
    val b: LpsCashinFlowType = (o as LpsCoreDomainConfig).lpsCashinFlowType
    b_2.m(b, "Cannot return null from a non-@Nullable @Provides method")

    return b
  }

  companion object
}
