/*
 * Builds HandleAnalyticsActionUseCaseImpl from a BrazeUserTracker provider.
 */
package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.analytics.braze.BrazeUserTracker
import injection.Factory
import injection.Provider2

class HandleAnalyticsActionUseCaseImpl_Factory(
  private val brazeUserTrackerProvider: Provider2<BrazeUserTracker>,
) : Factory<HandleAnalyticsActionUseCaseImpl> {
  /**
   * Every get pulls a tracker and makes a new use case; whether trackers are shared depends on the
   * provider.
   */
  override fun `get`(): HandleAnalyticsActionUseCaseImpl =
      HandleAnalyticsActionUseCaseImpl(
      brazeUserTrackerProvider.get())

  companion object {
    // create only stores the provider.
    @JvmStatic
    fun create(brazeUserTracker: Provider2<BrazeUserTracker>):
        HandleAnalyticsActionUseCaseImpl_Factory =
        HandleAnalyticsActionUseCaseImpl_Factory(brazeUserTracker)
  }
}
