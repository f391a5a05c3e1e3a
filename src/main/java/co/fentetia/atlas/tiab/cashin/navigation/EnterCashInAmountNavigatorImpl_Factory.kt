package co.fentetia.atlas.tiab.cashin.navigation

import android.app.Activity

import ns.d_2
import ns.i_2

public class EnterCashInAmountNavigatorImpl_Factory(
  private val activity: i_2<Activity>,
) : d_2<EnterCashInAmountNavigatorImpl> {
  /**
   * Each call takes the activity from its source and builds a new navigator around it.
   */
  public override fun `get`(): EnterCashInAmountNavigatorImpl = newInstance(activity.get())

  public companion object {
    public fun create(activity: i_2<Activity>): EnterCashInAmountNavigatorImpl_Factory =
        EnterCashInAmountNavigatorImpl_Factory(activity)

    public fun newInstance(activity: Activity): EnterCashInAmountNavigatorImpl =
        EnterCashInAmountNavigatorImpl(activity)
  }
}
