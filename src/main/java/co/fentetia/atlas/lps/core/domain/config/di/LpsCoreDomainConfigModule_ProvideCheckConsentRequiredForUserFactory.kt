/*
 * Supplies the checkConsentRequiredForUser flag by taking the object from the domain config
 * factory, casting it to LpsCoreDomainConfig and reading the field.
 */
package co.fentetia.atlas.lps.core.domain.config.di

import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import ns.d_2

class LpsCoreDomainConfigModule_ProvideCheckConsentRequiredForUserFactory(
  private val domainConfigProvider: LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
) : d_2<Boolean> {
  /**
   * Reads the config again on every call, with no caching here; a non-LpsCoreDomainConfig value
   * throws ClassCastException.
   */
  override fun `get`(): Boolean {
    val o = domainConfigProvider.`get`()
    val b: Boolean = (o as LpsCoreDomainConfig).checkConsentRequiredForUser

    return b
  }

  companion object
}
