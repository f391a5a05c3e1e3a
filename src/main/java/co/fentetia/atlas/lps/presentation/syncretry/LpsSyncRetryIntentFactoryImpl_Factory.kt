/*
 * Builds LpsSyncRetryIntentFactoryImpl for Dagger: each get() reads the Activity from its provider
 * and returns a new instance, with no caching here.
 */
package co.fentetia.atlas.lps.presentation.syncretry

import android.app.Activity

import dagger.internal.Factory
import dagger.internal.Provider

public class LpsSyncRetryIntentFactoryImpl_Factory : Factory<LpsSyncRetryIntentFactoryImpl> {
  private val activityProvider: Provider<Activity>

  public constructor(activityProvider: Provider<Activity>) {
    this.activityProvider = activityProvider
  }

  public override fun `get`(): LpsSyncRetryIntentFactoryImpl =
      LpsSyncRetryIntentFactoryImpl(activityProvider.get())

  public companion object
}
