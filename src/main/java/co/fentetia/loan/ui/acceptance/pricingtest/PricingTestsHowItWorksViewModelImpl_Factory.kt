/*
 * Builds the view model from a navigator taken from the given navigator factory and an analytics
 * object from PricingTestAnalyticsImpl_Factory. Both factories are called again on every get.
 */
package co.fentetia.loan.ui.acceptance.pricingtest

import co.fentetia.loan.ui.acceptance.analytics.PricingTestAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl_Factory
import dagger.internal.Factory

public class PricingTestsHowItWorksViewModelImpl_Factory(
  private val navigatorFactory: LoanAcceptanceNavigatorImpl_Factory,
) : Factory<PricingTestsHowItWorksViewModelImpl> {
  public override fun `get`(): PricingTestsHowItWorksViewModelImpl =
      PricingTestsHowItWorksViewModelImpl(navigatorFactory.get(),
        PricingTestAnalyticsImpl_Factory.get())

  public companion object
}
