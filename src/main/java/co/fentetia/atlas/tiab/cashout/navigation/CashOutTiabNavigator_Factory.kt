/*
 * Supplies CashOutTiabNavigator instances to the injection graph. It takes the activity from a
 * provider on each get call.
 */
package co.fentetia.atlas.tiab.cashout.navigation

import android.app.Activity
import ns.Factory
import ns.Provider2

public class CashOutTiabNavigator_Factory(
  private val activityProvider: Provider2<Activity>
) : Factory<CashOutTiabNavigator> {
  public override fun get(): CashOutTiabNavigator = newInstance(activityProvider.get())

  public companion object {
    @JvmStatic
    public fun create(activity: Provider2<Activity>): CashOutTiabNavigator_Factory =
        CashOutTiabNavigator_Factory(activity)

    // Builds the navigator from an activity that is already resolved, without going through the
    // provider.
    @JvmStatic
    public fun newInstance(activity: Activity): CashOutTiabNavigator = CashOutTiabNavigator(activity)
  }
}
