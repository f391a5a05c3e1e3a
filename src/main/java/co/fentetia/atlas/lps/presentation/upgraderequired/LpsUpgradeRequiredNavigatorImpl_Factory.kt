/*
 * Builds LpsUpgradeRequiredNavigatorImpl instances. Each get call reads an Activity from the
 * stored provider and passes it to newInstance, so every call yields a new navigator.
 */
package co.fentetia.atlas.lps.presentation.upgraderequired

import android.app.Activity
import ns.d_2
import ns.i_2

public class LpsUpgradeRequiredNavigatorImpl_Factory(
  private val activityProvider: i_2<Activity>,
) : d_2<LpsUpgradeRequiredNavigatorImpl> {
  override fun `get`(): LpsUpgradeRequiredNavigatorImpl = newInstance(activityProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(activity: Activity): LpsUpgradeRequiredNavigatorImpl =
        LpsUpgradeRequiredNavigatorImpl(activity)
  }
}
