/*
 * Builds PaymentPlanDetailNavigatorImpl for the injection graph; get() pulls a Context from the
 * wrapped provider on every call and passes it to newInstance, so each call yields a new
 * navigator.
 */
package co.fentetia.payment.plans.impl.navigation

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import ns.Factory
import ns.Provider

public class PaymentPlanDetailNavigatorImpl_Factory(
  context: AppInitializerModule_ProvideContextFactory,
) : Factory<PaymentPlanDetailNavigatorImpl> {
  private val context: Provider<Context> = context

  public override fun `get`(): PaymentPlanDetailNavigatorImpl =
      newInstance(context.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(context: Context): PaymentPlanDetailNavigatorImpl =
        PaymentPlanDetailNavigatorImpl(context)
  }
}
