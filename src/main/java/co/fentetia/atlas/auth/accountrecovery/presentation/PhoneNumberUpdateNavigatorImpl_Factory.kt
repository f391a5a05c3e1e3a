/*
 * Dagger factory that builds PhoneNumberUpdateNavigatorImpl from a provider of Activity. Each call
 * to get() reads the provider and passes the result to newInstance, so every call constructs a new
 * instance; create and newInstance are static entry points for Java callers.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

class PhoneNumberUpdateNavigatorImpl_Factory(
  private val activityProvider: Provider<Activity>
) : Factory<PhoneNumberUpdateNavigatorImpl> {
  override fun `get`(): PhoneNumberUpdateNavigatorImpl =
      newInstance(activityProvider.get())

  companion object {
    @JvmStatic
    fun create(activity: Provider<Activity>): PhoneNumberUpdateNavigatorImpl_Factory =
        PhoneNumberUpdateNavigatorImpl_Factory(activity)

    @JvmStatic
    fun newInstance(activity: Activity): PhoneNumberUpdateNavigatorImpl =
        PhoneNumberUpdateNavigatorImpl(activity)
  }
}
