/*
 * Builds ErrorNavigatorImpl instances from two stored objects, reading each through get() and
 * passing the values to the constructor. The companion offers the same steps as static entry
 * points.
 */
package co.fentetia.atlas.android.core.networkerrordisplayer

import android.app.Activity

import co.fentetia.common.core.session.presentation.LogoutPerformer

import ns.d_2
import ns.i_2

public class ErrorNavigatorImpl_Factory(
  private val activityProvider: i_2<Activity>,
  private val logoutPerformerProvider: i_2<LogoutPerformer>,
) : d_2<ErrorNavigatorImpl> {
  /**
   * Each call reads both providers again and constructs a new ErrorNavigatorImpl.
   */
  public override fun `get`(): ErrorNavigatorImpl = newInstance(activityProvider.get(),
      logoutPerformerProvider.get())

  public companion object {
    @JvmStatic
    public fun create(activity: i_2<Activity>,
        logoutPerformer: i_2<LogoutPerformer>): ErrorNavigatorImpl_Factory =
        ErrorNavigatorImpl_Factory(activity, logoutPerformer)

    @JvmStatic
    public fun newInstance(activity: Activity, logoutPerformer: LogoutPerformer):
        ErrorNavigatorImpl = ErrorNavigatorImpl(activity, logoutPerformer)
  }
}
