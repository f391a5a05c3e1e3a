/*
 * Dagger factory that builds InfoViewModelImpl from providers of its use case and analytics.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import co.fentetia.payment.plans.impl.create.analytics.InfoAnalytics
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanOptionsUseCase
import dagger.internal.Factory
import dagger.internal.Provider

internal class InfoViewModelImpl_Factory(
  private val useCaseFactory: Provider<GetPaymentPlanOptionsUseCase>,
  private val analyticsFactory: Provider<InfoAnalytics>
) : Factory<InfoViewModelImpl> {
  /**
   * Each call asks both providers again and constructs a new view model, so no instance is shared
   * between calls.
   */
  override fun `get`(): InfoViewModelImpl = InfoViewModelImpl(useCaseFactory.get(), analyticsFactory.get())

  companion object
}
