/*
 * Builds a new CashInCategoryListBrazeAnalyticsImpl on every get() call, taking the tracker from
 * the provider factory and leaving the event schema at its default.
 */
package co.fentetia.cashin.analytics.braze

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory

class CashInCategoryListBrazeAnalyticsImpl_Factory(
  private val tracker: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : ns.Factory<CashInCategoryListBrazeAnalyticsImpl> {
  /**
   * The cast throws ClassCastException if the provider yields something other than a
   * BrazeUserTracker.
   */
  override fun `get`(): CashInCategoryListBrazeAnalyticsImpl =
      newInstance(tracker.get() as BrazeUserTracker)

  public companion object {
    public fun newInstance(tracker: BrazeUserTracker): CashInCategoryListBrazeAnalyticsImpl =
        CashInCategoryListBrazeAnalyticsImpl(tracker)
  }
}
