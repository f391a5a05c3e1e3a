/*
 * Builds a NotificationPermissionAnalyticsImpl with its default definitions. create wraps the
 * tracker holder in a new factory, and get asks that holder for a tracker before passing it to
 * newInstance.
 */
package co.fentetia.atlas.auth.permissions.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import ns.d_2
import ns.i_2

class NotificationPermissionAnalyticsImpl_Factory(
  private val brazeUserTracker: i_2<BrazeUserTracker>,
) : d_2<NotificationPermissionAnalyticsImpl> {
  /**
   * The holder is queried on every call, so each instance gets the tracker returned at that
   * moment.
   */
  override fun get() = newInstance(brazeUserTracker.get())

  public companion object {
    @JvmStatic
    public fun create(tracker: i_2<BrazeUserTracker>):
        NotificationPermissionAnalyticsImpl_Factory =
        NotificationPermissionAnalyticsImpl_Factory(tracker)

    @JvmStatic
    public fun newInstance(tracker: BrazeUserTracker): NotificationPermissionAnalyticsImpl
        = NotificationPermissionAnalyticsImpl(tracker)
  }
}
