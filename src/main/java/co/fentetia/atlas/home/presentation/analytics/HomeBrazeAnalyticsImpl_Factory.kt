/*
 * Keeps a Provider of BrazeUserTracker and asks it for a tracker on each get, so every call builds
 * a new HomeBrazeAnalyticsImpl.
 */
package co.fentetia.atlas.home.presentation.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import dagger.internal.Factory
import javax.inject.Provider

class HomeBrazeAnalyticsImpl_Factory(
  private val brazeUserTrackerProvider: Provider<BrazeUserTracker>
) : Factory<HomeBrazeAnalyticsImpl> {
  override fun get() = newInstance(
      brazeUserTrackerProvider.get()
    )

  companion object {
    // Unlike the Amplitude factories, create builds a new factory on each call and takes the
    // module's tracker factory as the Provider.
    @JvmStatic
    fun create(brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory) =
      HomeBrazeAnalyticsImpl_Factory(
        brazeUserTrackerProvider
    )

    @JvmStatic
    fun newInstance(brazeUserTracker: BrazeUserTracker) = HomeBrazeAnalyticsImpl(brazeUserTracker)
  }
}
