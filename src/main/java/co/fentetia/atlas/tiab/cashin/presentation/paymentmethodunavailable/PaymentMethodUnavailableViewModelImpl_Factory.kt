/*
 * Builds PaymentMethodUnavailableViewModelImpl from two provider factories. Each get() asks both
 * providers again and creates a new view model, so no instance is cached. newInstance lets callers
 * build it directly from ready dependencies.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable

import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalytics
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsImpl_Factory
import providers.Factory

public class PaymentMethodUnavailableViewModelImpl_Factory(
  private val mapperProvider: PaymentMethodUnavailableUiStateMapperImpl_Factory,
  private val analyticsProvider: ActionableErrorAnalyticsImpl_Factory,
) : Factory<PaymentMethodUnavailableViewModelImpl> {
  public override fun `get`(): PaymentMethodUnavailableViewModelImpl =
      newInstance(mapperProvider.`get`(), analyticsProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(uiStateMapper: PaymentMethodUnavailableUiStateMapper,
        errorAnalytics: ActionableErrorAnalytics): PaymentMethodUnavailableViewModelImpl =
        PaymentMethodUnavailableViewModelImpl(uiStateMapper, errorAnalytics)
  }
}
