/*
 * Creates a new ShareTala on each get call from the Activity held by the injected InstanceFactory;
 * newInstance allows construction without the factory.
 */
package co.fentetia.referrals.presentation.utils

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class ShareTala_Factory(
   private val activity: InstanceFactory<Activity>
) : Factory<ShareTala> {
  override fun get(): ShareTala = newInstance(activity.get())

  companion object {
    fun newInstance(activity: Activity): ShareTala = ShareTala(activity)
  }
}
