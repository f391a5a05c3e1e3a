/*
 * Builds LpsOfferDetailsNavigatorImpl from an Activity provider, and the static create is the
 * entry point that wraps that provider.
 */
package co.fentetia.atlas.lps.presentation.offerdetails.navigator

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

class LpsOfferDetailsNavigatorImpl_Factory(
    private val activity: Provider<Activity>
) : Factory<LpsOfferDetailsNavigatorImpl> {
  /**
   * Each call asks the provider for the activity and constructs a new navigator instance.
   */
  override fun get(): LpsOfferDetailsNavigatorImpl =
      LpsOfferDetailsNavigatorImpl(activity = activity.get())

  companion object {
    @JvmStatic
    fun create(activity: Provider<Activity>): LpsOfferDetailsNavigatorImpl_Factory =
        LpsOfferDetailsNavigatorImpl_Factory(activity)
  }
}
