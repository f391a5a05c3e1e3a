/*
 * Builds FrequencySelectionUiStateMapperImpl from two providers. Each get() call asks the
 * descriptive card mapper factory and the UI config provider for their values. It then passes both
 * values to newInstance, which calls the constructor directly.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory
import ns.d_2

class FrequencySelectionUiStateMapperImpl_Factory(
    private val descriptiveCardUiStateMapperFactory: DescriptiveCardUiStateMapperImpl_Factory,
    private val uiConfigProvider: AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory
) : d_2<FrequencySelectionUiStateMapperImpl> {
  public override fun `get`(): FrequencySelectionUiStateMapperImpl =
      newInstance(descriptiveCardUiStateMapperFactory.`get`(), uiConfigProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(descriptiveCardUiStateMapper: DescriptiveCardUiStateMapper,
        uiConfig: AndroidCoreUiConfig): FrequencySelectionUiStateMapperImpl =
        FrequencySelectionUiStateMapperImpl(descriptiveCardUiStateMapper, uiConfig)
  }
}
