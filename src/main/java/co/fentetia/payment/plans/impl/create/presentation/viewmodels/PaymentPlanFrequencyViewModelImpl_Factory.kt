/*
 * Builds PaymentPlanFrequencyViewModelImpl. The selection mapper and the analytics come from the
 * providers injected in the constructor, while the two other mappers are constructed directly. All
 * four are then passed through newInstance in a fixed order.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import co.fentetia.payment.plans.impl.create.analytics.FrequencySelectionAnalytics
import co.fentetia.payment.plans.impl.create.analytics.FrequencySelectionAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.FrequencyOptionSelectedUiStateMapperImpl
import co.fentetia.payment.plans.impl.create.presentation.mappers.FrequencySelectedUiStateMapperImpl
import co.fentetia.payment.plans.impl.create.presentation.mappers.FrequencySelectionUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.FrequencySelectionUiStateMapperImpl_Factory
import ns.d_2

public class PaymentPlanFrequencyViewModelImpl_Factory(
  private val mapperProvider: FrequencySelectionUiStateMapperImpl_Factory,
  private val analyticsProvider: FrequencySelectionAnalyticsImpl_Factory,
) : d_2<PaymentPlanFrequencyViewModelImpl> {
  /**
   * Each call builds a new view model. The selected and option-selected mappers are created here
   * with no arguments, so they cannot be replaced through this factory's constructor.
   */
  override fun `get`(): PaymentPlanFrequencyViewModelImpl = newInstance(mapperProvider.get(),
      FrequencySelectedUiStateMapperImpl(), FrequencyOptionSelectedUiStateMapperImpl(),
      analyticsProvider.get())

  public companion object {
    // @JvmStatic exposes newInstance as a static method to Java callers. It builds the view model
    // from dependencies the caller already has, without needing a factory instance.
    @JvmStatic
    public fun newInstance(mapper: FrequencySelectionUiStateMapper,
        selectedMapper: FrequencySelectedUiStateMapperImpl,
        optionSelectedMapper: FrequencyOptionSelectedUiStateMapperImpl,
        analytics: FrequencySelectionAnalytics): PaymentPlanFrequencyViewModelImpl =
        PaymentPlanFrequencyViewModelImpl(mapper, selectedMapper, optionSelectedMapper, analytics)
  }
}
