/*
 * Supplies ViewLoanDocumentScreenNavigatorImpl to the graph. Each get fetches the Activity from
 * its holder and constructs a new navigator through newInstance, with no caching.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import android.app.Activity

import ns.d_2
import ns.i_2

public class ViewLoanDocumentScreenNavigatorImpl_Factory private constructor(
    private val activity: i_2<Activity>,
) : d_2<ViewLoanDocumentScreenNavigatorImpl> {
  public override fun `get`(): ViewLoanDocumentScreenNavigatorImpl =
      newInstance(activity.get())

  public companion object {
    @JvmStatic
    public fun create(activity: i_2<Activity>): ViewLoanDocumentScreenNavigatorImpl_Factory =
        ViewLoanDocumentScreenNavigatorImpl_Factory(activity)

    // Constructs the navigator from an Activity that is already resolved.
    @JvmStatic
    public fun newInstance(activity: Activity): ViewLoanDocumentScreenNavigatorImpl =
        ViewLoanDocumentScreenNavigatorImpl(activity)
  }
}
