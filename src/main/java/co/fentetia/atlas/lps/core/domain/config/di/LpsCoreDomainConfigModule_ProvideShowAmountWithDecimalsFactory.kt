/*
 * Supplies the showAmountWithDecimals flag, reading it from the config factory's
 * LpsCoreDomainConfig on every get() call.
 */
package co.fentetia.atlas.lps.core.domain.config.di

import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import ns.d_2

class LpsCoreDomainConfigModule_ProvideShowAmountWithDecimalsFactory(
  private val domainConfigProvider: LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
) : d_2<Boolean> {
  /**
   * The cast throws ClassCastException for any other object type.
   */
  override fun `get`(): Boolean {
    val o = domainConfigProvider.`get`()
    val b: Boolean = (o as LpsCoreDomainConfig).showAmountWithDecimals

    return b
  }

  companion object
}
