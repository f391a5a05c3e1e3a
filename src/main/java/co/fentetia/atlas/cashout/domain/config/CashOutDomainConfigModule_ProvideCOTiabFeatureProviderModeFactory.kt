/*
 * Supplies the TIAB feature provider mode. On each get() call it calls get() on the stored config
 * field and reads tiabFeatureProviderMode from the result. The static
 * provideTiabFeatureProviderMode does that read, so callers can also use it directly. create just
 * wraps the constructor, and the module argument is never read.
 */
package co.fentetia.atlas.cashout.domain.config

import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl.COTiabFeatureProviderMode
import ls.b_2
import ns.d_2
import ns.i_2

public class CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory(
  private val module: CashOutDomainConfigModule,
  private val cashOutDomainConfig: i_2<CashOutDomainConfig>
) : d_2<COTiabFeatureProviderMode> {
  override fun `get`(): COTiabFeatureProviderMode =
      provideTiabFeatureProviderMode(module, cashOutDomainConfig.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: CashOutDomainConfigModule,
      cashOutDomainConfig: i_2<CashOutDomainConfig>
    ): CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory =
        CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory(module, cashOutDomainConfig)

    @JvmStatic
    public fun provideTiabFeatureProviderMode(
      module: CashOutDomainConfigModule,
      cashOutDomainConfig: CashOutDomainConfig
    ): COTiabFeatureProviderMode {
      // For example, tiabDisabledConfig yields DISABLED, and every other preset yields ENABLED.
      val mode = cashOutDomainConfig.tiabFeatureProviderMode
      b_2.m(mode, "Cannot return null from a non-@Nullable @Provides method")
      return mode
    }
  }
}
