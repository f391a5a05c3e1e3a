/*
 * Supplies CITiabFeatureProviderMode by reading it out of the CashInDomainConfig that the
 * CashInModule provider factory returns. get() chains the two steps. create wraps a provider in a
 * new factory, and provideCITiabFeatureProviderMode performs the field read.
 */
package co.fentetia.atlas.cashin.domain

import co.fentetia.cashin.domain.usecase.CITiabFeatureProviderMode
import co.fentetia.configs.cashin.CashInModule_ProvideCashInDomainConfigFactory

import ls.b_2

import ns.d_2

public class CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory(
  private val cashInDomainConfigProvider: CashInModule_ProvideCashInDomainConfigFactory,
) : d_2<CITiabFeatureProviderMode> {

  /**
   * Each call asks the config provider again, so the mode follows whatever config that provider
   * returns at call time.
   */
  override fun get(): CITiabFeatureProviderMode {
    return provideCITiabFeatureProviderMode(cashInDomainConfigProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      cashInDomainConfigProvider: CashInModule_ProvideCashInDomainConfigFactory,
    ): CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory {
      return CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory(cashInDomainConfigProvider)
    }

    @JvmStatic
    public fun provideCITiabFeatureProviderMode(
      cashInDomainConfig: CashInDomainConfig,
    ): CITiabFeatureProviderMode {
      // The mode is read directly from the config, so for example CashInDomainConfig.disabled
      // yields DISABLED.
      val tiabFeatureProviderMode = cashInDomainConfig.tiabFeatureProviderMode
      b_2.m(tiabFeatureProviderMode, "Cannot return null from a non-@Nullable @Provides method")
      return tiabFeatureProviderMode
    }
  }
}
