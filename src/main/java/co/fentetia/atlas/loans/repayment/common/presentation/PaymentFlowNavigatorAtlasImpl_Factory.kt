/*
 * Builds PaymentFlowNavigatorAtlasImpl instances from a held Activity source: create wraps the
 * source in a factory, and newInstance calls the constructor with a ready Activity.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import android.app.Activity
import ns.d_2
import ns.i_2

class PaymentFlowNavigatorAtlasImpl_Factory private constructor(
  private val activity: i_2<Activity>
) : d_2<PaymentFlowNavigatorAtlasImpl> {
  /**
   * The Activity source is read on every call, not once at construction, and each call returns a
   * new navigator.
   */
  override fun get(): PaymentFlowNavigatorAtlasImpl = newInstance(activity.get())

  companion object {
    @JvmStatic
    fun create(activity: i_2<Activity>): PaymentFlowNavigatorAtlasImpl_Factory =
        PaymentFlowNavigatorAtlasImpl_Factory(activity)

    @JvmStatic
    fun newInstance(activity: Activity): PaymentFlowNavigatorAtlasImpl =
        PaymentFlowNavigatorAtlasImpl(activity)
  }
}
