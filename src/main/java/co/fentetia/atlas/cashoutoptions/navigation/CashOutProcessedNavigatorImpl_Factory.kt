/*
 * Builds a CashOutProcessedNavigatorImpl around the Activity read from the provider at each get
 * call. The static create lets Java callers construct the factory.
 */
package co.fentetia.atlas.cashoutoptions.navigation

import android.app.Activity

import dagger.internal.Factory

import javax.inject.Provider

class CashOutProcessedNavigatorImpl_Factory(val activityProvider: Provider<Activity>) : Factory<CashOutProcessedNavigatorImpl> {
  override fun get(): CashOutProcessedNavigatorImpl = CashOutProcessedNavigatorImpl(activityProvider.get())

  companion object {
    @JvmStatic
    fun create(activity: Provider<Activity>): CashOutProcessedNavigatorImpl_Factory =
        CashOutProcessedNavigatorImpl_Factory(activity)
  }
}
