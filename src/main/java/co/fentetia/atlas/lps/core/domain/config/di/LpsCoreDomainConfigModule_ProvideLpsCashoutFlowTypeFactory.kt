/*
 * Supplies the cash-out flow type by reading lpsCashoutFlowType from the LpsCoreDomainConfig that
 * the config factory returns. The config is fetched again on every get().
 */
package co.fentetia.atlas.lps.core.domain.config.di

import co.fentetia.atlas.android.core.domain.config.LPSCashoutFlowType
import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import ls.b_2
import ns.d_2

class LpsCoreDomainConfigModule_ProvideLpsCashoutFlowTypeFactory(
  private val domainConfigProvider: LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
) : d_2<LPSCashoutFlowType> {
  /**
   * Casting fails with ClassCastException if the provided object is not an LpsCoreDomainConfig.
   */
  override fun `get`(): LPSCashoutFlowType {
    val o = domainConfigProvider.`get`()
    val c: LPSCashoutFlowType = (o as LpsCoreDomainConfig).lpsCashoutFlowType
    b_2.m(c, "Cannot return null from a non-@Nullable @Provides method")

    return c
  }

  companion object
}
