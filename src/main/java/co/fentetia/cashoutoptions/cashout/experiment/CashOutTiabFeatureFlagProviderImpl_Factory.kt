/*
 * Builds CashOutTiabFeatureFlagProviderImpl by reading the mode from the injected mode provider
 * and the demo-app flag from a shared provider instance, then passing both to the constructor.
 */
package co.fentetia.cashoutoptions.cashout.experiment

import co.fentetia.atlas.android.core.dagger.DemoAppModule_ProvideIsDemoAppFactory
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory
import dagger.internal.Factory

public class CashOutTiabFeatureFlagProviderImpl_Factory(
    public val modeProvider: CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory,
) : Factory<CashOutTiabFeatureFlagProviderImpl> {
  /**
   * Each call reads both inputs again and builds a new instance, so nothing is cached here.
   */
  public override fun `get`(): CashOutTiabFeatureFlagProviderImpl =
      CashOutTiabFeatureFlagProviderImpl(modeProvider.get(), DemoAppModule_ProvideIsDemoAppFactory.INSTANCE.get())

  public companion object {
    @JvmStatic
    public fun
        // Only stores the provider; it is not read until get is called.
        create(modeProvider: CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory): CashOutTiabFeatureFlagProviderImpl_Factory =
        CashOutTiabFeatureFlagProviderImpl_Factory(modeProvider)
  }
}
