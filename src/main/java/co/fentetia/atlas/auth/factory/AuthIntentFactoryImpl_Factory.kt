package co.fentetia.atlas.auth.factory

import android.app.Activity
import ns.Factory
import ns.InstanceFactory

class AuthIntentFactoryImpl_Factory(
  private val activityProvider: InstanceFactory
) : Factory<AuthIntentFactoryImpl> {
  /**
   * Builds a new instance per call; the cast throws if the instance is not an Activity.
   */
  override fun get() = AuthIntentFactoryImpl(activityProvider.instance as Activity)

  companion object
}
