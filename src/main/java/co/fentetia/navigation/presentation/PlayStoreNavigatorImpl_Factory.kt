/*
 * Builds PlayStoreNavigatorImpl for injection: get reads the Activity from the instance provider
 * and passes it to newInstance, which calls the constructor directly.
 */
package co.fentetia.navigation.presentation

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class PlayStoreNavigatorImpl_Factory(
  private val activityProvider: InstanceFactory<Activity>
) : Factory<PlayStoreNavigatorImpl> {
  public override fun `get`(): PlayStoreNavigatorImpl = newInstance(activityProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(activity: Activity): PlayStoreNavigatorImpl =
        PlayStoreNavigatorImpl(activity)
  }
}
