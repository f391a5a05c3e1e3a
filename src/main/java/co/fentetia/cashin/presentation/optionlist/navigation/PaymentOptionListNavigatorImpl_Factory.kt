/*
 * Creates a new PaymentOptionListNavigatorImpl on every get call, using the Activity supplied by
 * the wrapped instance factory.
 */
package co.fentetia.cashin.presentation.optionlist.navigation

import android.app.Activity
import ns.Factory
import ns.InstanceFactory

public class PaymentOptionListNavigatorImpl_Factory(
  private val activityProvider: InstanceFactory<Activity>,
) : Factory<PaymentOptionListNavigatorImpl> {
  override fun `get`(): PaymentOptionListNavigatorImpl = PaymentOptionListNavigatorImpl(activityProvider.get())

  public companion object
}
