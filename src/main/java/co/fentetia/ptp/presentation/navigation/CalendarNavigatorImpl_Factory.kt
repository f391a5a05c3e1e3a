/*
 * Creates a new CalendarNavigatorImpl on every get(), passing the Activity returned by
 * activity.get().
 */
package co.fentetia.ptp.presentation.navigation

import android.app.Activity
import ns.d_2
import ns.i_2

class CalendarNavigatorImpl_Factory(
  private val activity: i_2<Activity>
) : d_2<CalendarNavigatorImpl> {
  override fun `get`(): CalendarNavigatorImpl = CalendarNavigatorImpl(
    activity.`get`()
  )

  companion object
}
