/*
 * Creates DefaultImagePreviewBrazeAnalyticsImpl for dagger. Each get() call pulls a
 * BrazeUserTracker from the provider and leaves init at its default, so every instance declares
 * the three submit events.
 */
package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory

import dagger.internal.Factory
import dagger.internal.Provider

public class DefaultImagePreviewBrazeAnalyticsImpl_Factory(
  private val trackerProvider: Provider<BrazeUserTracker>,
) : Factory<DefaultImagePreviewBrazeAnalyticsImpl> {
  /**
   * Returns a new analytics object on every call, with no caching here.
   */
  override fun get() : DefaultImagePreviewBrazeAnalyticsImpl =
      DefaultImagePreviewBrazeAnalyticsImpl(trackerProvider.get())

  public companion object {
    // Accepts the app initializer's tracker factory as the tracker provider.
    @JvmStatic
    public fun create(tracker: AppInitializerModule_ProvideBrazeUserTrackerFactory):
        DefaultImagePreviewBrazeAnalyticsImpl_Factory = DefaultImagePreviewBrazeAnalyticsImpl_Factory(
        tracker)
  }
}
