/*
 * Creates navigator objects. The get method reads the activity from the stored i_2 and hands it to
 * newInstance, so each call builds a new LoanOfferNavigatorImpl around that activity.
 */
package co.fentetia.atlas.loans.offer.common.data

import android.app.Activity
import ns.d_2
import ns.i_2

public class LoanOfferNavigatorImpl_Factory(
  private val activity: i_2<Activity>,
) : d_2<LoanOfferNavigatorImpl> {
  public override fun get(): LoanOfferNavigatorImpl = newInstance(activity.get())

  public companion object {
    @JvmStatic
    public fun create(activity: i_2<Activity>): LoanOfferNavigatorImpl_Factory =
        LoanOfferNavigatorImpl_Factory(activity)

    @JvmStatic
    public fun newInstance(activity: Activity): LoanOfferNavigatorImpl = LoanOfferNavigatorImpl(activity)
  }
}
