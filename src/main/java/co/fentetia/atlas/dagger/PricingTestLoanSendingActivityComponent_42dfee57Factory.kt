/*
 * Creates a PricingTestLoanSendingActivityComponent from the app component, a new
 * PricingTestLoanSendingActivityModule and the activity; unlike the sibling factories, it passes
 * no auth, third-party or crypto modules.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.cashout.dagger.PricingTestLoanSendingActivityComponent
import co.fentetia.atlas.cashout.dagger.PricingTestLoanSendingActivityModule
import co.fentetia.atlas.cashout.loansending.pricingtest.PricingTestLoanSendingActivity

internal class PricingTestLoanSendingActivityComponent_42dfee57Factory(
    val appComponent: AppInitializerComponentImpl,
) : PricingTestLoanSendingActivityComponent.Factory {
  override fun create(
      activity: PricingTestLoanSendingActivity,
  ): PricingTestLoanSendingActivityComponent {
    return PricingTestLoanSendingActivityComponent_42dfee57Impl(
        appComponent, PricingTestLoanSendingActivityModule(), activity)
  }
}
