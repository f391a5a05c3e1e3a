/*
 * Dagger factory that builds a new DeepLinkNavigatorImpl on every get, reading the activity from
 * its provider at that moment.
 */
package co.fentetia.atlas.deeplink

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

class DeepLinkNavigatorImpl_Factory(
  activityProvider: Provider<Activity>,
) : Factory<Any> {
  private val activityProvider: Provider<Activity> = activityProvider


  companion object {
  }

  override fun get(): Any = DeepLinkNavigatorImpl(activityProvider.get())
}
