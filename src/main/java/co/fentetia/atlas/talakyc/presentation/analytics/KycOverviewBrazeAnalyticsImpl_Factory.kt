/*
 * Creates KycOverviewBrazeAnalyticsImpl for dagger. Each get() call takes a BrazeUserTracker from
 * the provider and keeps the default event declarations.
 */
package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory

import dagger.internal.Factory
import dagger.internal.Provider

public class KycOverviewBrazeAnalyticsImpl_Factory(
  private val trackerProvider: Provider<BrazeUserTracker>,
) : Factory<KycOverviewBrazeAnalyticsImpl> {
  /**
   * Returns a new instance on every call.
   */
  override fun get(): KycOverviewBrazeAnalyticsImpl =
      KycOverviewBrazeAnalyticsImpl(trackerProvider.get())

  public companion object {
    // Accepts the app initializer's tracker factory as the tracker provider.
    @JvmStatic
    public fun create(tracker: AppInitializerModule_ProvideBrazeUserTrackerFactory):
        KycOverviewBrazeAnalyticsImpl_Factory = KycOverviewBrazeAnalyticsImpl_Factory(tracker)
  }
}
