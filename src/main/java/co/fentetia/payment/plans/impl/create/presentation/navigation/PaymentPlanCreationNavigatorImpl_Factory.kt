/*
 * Builds PaymentPlanCreationNavigatorImpl instances: create() only wraps an Activity provider, and
 * each get() takes an Activity from that provider and passes it to newInstance.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import android.app.Activity
import inject.Factory
import inject.Provider2

class PaymentPlanCreationNavigatorImpl_Factory(
    val activityProvider: Provider2<Activity>,
) : Factory<PaymentPlanCreationNavigatorImpl> {
  override fun get(): PaymentPlanCreationNavigatorImpl = newInstance(activityProvider.get())
  public companion object {
    @JvmStatic
    public fun create(activity: Provider2<Activity>): PaymentPlanCreationNavigatorImpl_Factory =
        PaymentPlanCreationNavigatorImpl_Factory(activity)

    // Calls the constructor directly and does not use any provider.
    public fun newInstance(activity: Activity): PaymentPlanCreationNavigatorImpl =
        PaymentPlanCreationNavigatorImpl(activity)
  }
}
