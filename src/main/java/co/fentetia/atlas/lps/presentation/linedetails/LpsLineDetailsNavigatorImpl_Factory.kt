/*
 * Builds the navigator from an activity provider.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import android.app.Activity

import ns.d_2
import ns.i_2

class LpsLineDetailsNavigatorImpl_Factory(
  private val activityProvider: i_2<Activity>
) : d_2<LpsLineDetailsNavigatorImpl> {
  /**
   * Each get reads the provider again and returns a new navigator, with no caching here.
   */
  override fun get(): LpsLineDetailsNavigatorImpl =
      newInstance(activityProvider.get())

  public companion object {
    @JvmStatic
    public fun create(activity: i_2<Activity>): LpsLineDetailsNavigatorImpl_Factory =
        LpsLineDetailsNavigatorImpl_Factory(activity)

    // Calls the constructor directly, for callers that already hold an activity.
    @JvmStatic
    public fun newInstance(activity: Activity): LpsLineDetailsNavigatorImpl =
        LpsLineDetailsNavigatorImpl(activity)
  }
}
