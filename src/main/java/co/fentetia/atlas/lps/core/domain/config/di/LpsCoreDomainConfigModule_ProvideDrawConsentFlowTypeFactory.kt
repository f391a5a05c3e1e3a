/*
 * Supplies the draw consent flow type from the provided LpsCoreDomainConfig, reading the field
 * each time get() is called.
 */
package co.fentetia.atlas.lps.core.domain.config.di

import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import ls.b_2
import ns.d_2
import ns.i_2

class LpsCoreDomainConfigModule_ProvideDrawConsentFlowTypeFactory(
  private val domainConfigProvider: i_2<LpsCoreDomainConfig>
) : d_2<DrawConsentFlowType> {
  /**
   * The cast fails with ClassCastException if the provider returns anything other than
   * LpsCoreDomainConfig.
   */
  override fun `get`(): DrawConsentFlowType {
    val o = domainConfigProvider.`get`()
    val f: DrawConsentFlowType = (o as LpsCoreDomainConfig).drawConsentFlowType
    b_2.m(f, "Cannot return null from a non-@Nullable @Provides method")

    return f
  }

  companion object {
    /**
     * Static entry point that builds the factory around the domain config factory. It passes that
     * factory as the constructor's i_2<LpsCoreDomainConfig> argument.
     */
    @JvmStatic
    fun create(domainConfig: LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory):
        LpsCoreDomainConfigModule_ProvideDrawConsentFlowTypeFactory {
      return LpsCoreDomainConfigModule_ProvideDrawConsentFlowTypeFactory(domainConfig)
    }
  }
}
