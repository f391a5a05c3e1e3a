/*
 * Builds OfferPlanSelectionUiStateMapperImpl. Each get() asks the UI config provider for a config
 * and passes it to newInstance, which calls the constructor directly.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory
import ns.d_2

class OfferPlanSelectionUiStateMapperImpl_Factory(
  private val uiConfigProvider: AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory,
) : d_2<OfferPlanSelectionUiStateMapperImpl> {
  public override fun `get`(): OfferPlanSelectionUiStateMapperImpl =
      newInstance(uiConfigProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(uiConfig: AndroidCoreUiConfig): OfferPlanSelectionUiStateMapperImpl =
        OfferPlanSelectionUiStateMapperImpl(uiConfig)
  }
}
