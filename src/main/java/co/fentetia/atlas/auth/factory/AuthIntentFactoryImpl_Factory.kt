package co.fentetia.atlas.auth.factory

import android.app.Activity
import ns.Factory
import ns.InstanceFactory

class AuthIntentFactoryImpl_Factory(
  private val activityProvider: InstanceFactory<Activity>
) : Factory<AuthIntentFactoryImpl> {
  /**
   * Builds a new instance per call around the bound activity.
   */
  override fun get() = AuthIntentFactoryImpl(activityProvider.get())

  companion object
}
