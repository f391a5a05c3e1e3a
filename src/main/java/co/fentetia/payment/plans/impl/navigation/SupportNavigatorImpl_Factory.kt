/*
 * Builds SupportNavigatorImpl for the injection graph; get() asks the wrapped recoveries
 * presentation navigator factory for an instance on each call and passes it to the static
 * newInstance, which also serves callers already holding a navigator.
 */
package co.fentetia.payment.plans.impl.navigation

import ns.Factory

public class SupportNavigatorImpl_Factory(
  private val recoveriesOptionsNavigatorProvider: co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl_Factory,
) : Factory<SupportNavigatorImpl> {
  public override fun `get`(): SupportNavigatorImpl =
      newInstance(recoveriesOptionsNavigatorProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(recoveriesOptionsNavigator: co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigator):
        SupportNavigatorImpl = SupportNavigatorImpl(recoveriesOptionsNavigator)
  }
}
