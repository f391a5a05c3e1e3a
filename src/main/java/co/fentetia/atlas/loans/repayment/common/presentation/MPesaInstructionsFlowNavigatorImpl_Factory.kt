/*
 * Builds MPesaInstructionsFlowNavigatorImpl from one held Activity dependency. create only stores
 * it; get reads it at call time and returns a new navigator from newInstance on every call.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import android.app.Activity

import ns.d_2
import ns.i_2

public class MPesaInstructionsFlowNavigatorImpl_Factory private constructor(
  private val activity: i_2<Activity>,
) : d_2<MPesaInstructionsFlowNavigatorImpl> {
  override fun `get`(): MPesaInstructionsFlowNavigatorImpl = newInstance(activity.get())

  public companion object {
    @JvmStatic
    public fun create(activity: i_2<Activity>): MPesaInstructionsFlowNavigatorImpl_Factory =
        MPesaInstructionsFlowNavigatorImpl_Factory(activity)

    @JvmStatic
    public fun newInstance(activity: Activity): MPesaInstructionsFlowNavigatorImpl =
        MPesaInstructionsFlowNavigatorImpl(activity)
  }
}
