/*
 * Creates a new navigator on each get from the activity that the provider returns. The create
 * helper only wraps the given provider.
 */
package co.fentetia.atlas.home

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

public class HomeNavigatorImpl_Factory(
  private val activityProvider: Provider<Activity>,
) : Factory<HomeNavigatorImpl> {
  override fun `get`(): HomeNavigatorImpl {
    val instance_1 = activityProvider.get()
    val instance_2 = HomeNavigatorImpl(instance_1)
    return instance_2
  }

  public companion object {
    @JvmStatic
    public fun create(activity: Provider<Activity>):
        HomeNavigatorImpl_Factory = HomeNavigatorImpl_Factory(activity)
  }
}
