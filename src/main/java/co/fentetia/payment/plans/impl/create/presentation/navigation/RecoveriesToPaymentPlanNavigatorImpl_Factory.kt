/*
 * Builds RecoveriesToPaymentPlanNavigatorImpl instances: create() wraps an Activity provider, and
 * each get() takes an Activity from that provider and hands it to newInstance.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import android.app.Activity
import inject.Factory
import inject.Provider2

class RecoveriesToPaymentPlanNavigatorImpl_Factory(
    val activityProvider: Provider2<Activity>,
) : Factory<RecoveriesToPaymentPlanNavigatorImpl> {
  /**
   * Each call builds a new navigator object, even when the provider returns the same Activity.
   */
  override fun get(): RecoveriesToPaymentPlanNavigatorImpl = newInstance(activityProvider.get())
  public companion object {
    @JvmStatic
    public fun create(activity: Provider2<Activity>): RecoveriesToPaymentPlanNavigatorImpl_Factory =
        RecoveriesToPaymentPlanNavigatorImpl_Factory(activity)

    public fun newInstance(activity: Activity): RecoveriesToPaymentPlanNavigatorImpl =
        RecoveriesToPaymentPlanNavigatorImpl(activity)
  }
}
