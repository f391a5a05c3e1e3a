/*
 * Builds SDUINavigatorImpl for Dagger: get reads an Activity from the held provider on each call
 * and passes it to newInstance, which calls the constructor directly.
 */
package co.fentetia.atlas.sdui.presentation.navigation

import android.app.Activity
import ns.d_2
import ns.i_2

public class SDUINavigatorImpl_Factory(
  private val activityProvider: i_2<Activity>
) : d_2<SDUINavigatorImpl> {
  public override fun get(): SDUINavigatorImpl = newInstance(activityProvider.get())

  public companion object {
    @JvmStatic
    public fun create(activity: i_2<Activity>): SDUINavigatorImpl_Factory =
        SDUINavigatorImpl_Factory(activity)

    @JvmStatic
    public fun newInstance(activity: Activity): SDUINavigatorImpl = SDUINavigatorImpl(activity)
  }
}
