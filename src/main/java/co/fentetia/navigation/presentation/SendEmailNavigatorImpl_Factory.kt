/*
 * Builds SendEmailNavigatorImpl for injection: get reads the Activity from the stored provider and
 * passes it to newInstance. newInstance calls the constructor, so every get returns a new
 * instance.
 */
package co.fentetia.navigation.presentation

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

class SendEmailNavigatorImpl_Factory(
  activityProvider: InstanceFactory<Activity>
) : Factory<SendEmailNavigatorImpl> {
  private val activityProvider: Provider<Activity> = activityProvider

  public override fun `get`(): SendEmailNavigatorImpl = newInstance(activityProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(activity: Activity): SendEmailNavigatorImpl =
        SendEmailNavigatorImpl(activity)
  }
}
