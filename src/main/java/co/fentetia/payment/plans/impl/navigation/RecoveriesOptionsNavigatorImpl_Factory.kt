/*
 * Builds RecoveriesOptionsNavigatorImpl for the injection graph; get() resolves the intent factory
 * and Activity providers on every call and hands both to newInstance.
 */
package co.fentetia.payment.plans.impl.navigation

import android.app.Activity
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl_Factory
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory
import ns.Factory
import ns.InstanceFactory
import ns.Provider

public class RecoveriesOptionsNavigatorImpl_Factory(
  private val intentFactoryProvider: RecoveriesOptionsIntentFactoryImpl_Factory,
  activityProvider: InstanceFactory<Activity>,
) : Factory<RecoveriesOptionsNavigatorImpl> {
  private val activityProvider: Provider<Activity> = activityProvider

  /**
   * The cast to the PayableData type argument is unchecked because generics are erased, so a
   * mismatch shows up only later, when the factory is used.
   */
  public override fun `get`(): RecoveriesOptionsNavigatorImpl = newInstance(
      intentFactoryProvider.get() as RecoveriesOptionsIntentFactory<PayableData>, activityProvider.`get`())

  public companion object {
    // Takes the intent factory first while the constructor takes the activity first, so the
    // arguments are swapped here.
    @JvmStatic
    public fun newInstance(intentFactory: RecoveriesOptionsIntentFactory<PayableData>, activity: Activity):
        RecoveriesOptionsNavigatorImpl = RecoveriesOptionsNavigatorImpl(activity, intentFactory)
  }
}
