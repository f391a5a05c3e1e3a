/*
 * Builds the navigator on demand from a provider of the Activity.
 */
package co.fentetia.atlas.auth.accountrecovery.navigation

import android.app.Activity
import ns.d_2
import ns.e_2

class PostPhoneNumberChangeNavigatorUnAuthFlowImpl_Factory(
  private val activityProvider: e_2<Activity>,
) : d_2<PostPhoneNumberChangeNavigatorUnAuthFlowImpl> {
  /**
   * Calls the provider on each get, so every call constructs a new instance holding whatever
   * Activity the provider returns.
   */
  override fun `get`(): PostPhoneNumberChangeNavigatorUnAuthFlowImpl =
      PostPhoneNumberChangeNavigatorUnAuthFlowImpl(
    activityProvider.get())

  companion object
}
