/*
 * Creates LpsServiceInterruptionNavigatorImpl instances, reading the activity through get() on its
 * held source each time.
 */
package co.fentetia.atlas.lps.presentation.serviceinterruption

import android.app.Activity
import ns.d_2
import ns.i_2

public class LpsServiceInterruptionNavigatorImpl_Factory(
  private val activityProvider: i_2<Activity>,
) : d_2<LpsServiceInterruptionNavigatorImpl> {
  /**
   * No caching: each call returns a new navigator.
   */
  override fun `get`(): LpsServiceInterruptionNavigatorImpl =
      LpsServiceInterruptionNavigatorImpl(activityProvider.get())

  public companion object {
    @JvmStatic
    public fun create(activity: i_2<Activity>):
        LpsServiceInterruptionNavigatorImpl_Factory =
        LpsServiceInterruptionNavigatorImpl_Factory(activity)
  }
}
