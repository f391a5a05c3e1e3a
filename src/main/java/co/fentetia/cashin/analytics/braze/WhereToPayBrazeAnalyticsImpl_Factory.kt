/*
 * Creates a new WhereToPayBrazeAnalyticsImpl on every get() call, using the tracker from the
 * provider factory and the default event schema.
 */
package co.fentetia.cashin.analytics.braze

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory

class WhereToPayBrazeAnalyticsImpl_Factory(
  private val tracker: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : ns.Factory<WhereToPayBrazeAnalyticsImpl> {
  /**
   * The cast throws ClassCastException when the provider returns something other than a
   * BrazeUserTracker.
   */
  override fun `get`(): WhereToPayBrazeAnalyticsImpl = newInstance(tracker.get() as BrazeUserTracker)

  public companion object {
    public fun newInstance(tracker: BrazeUserTracker): WhereToPayBrazeAnalyticsImpl =
        WhereToPayBrazeAnalyticsImpl(tracker)
  }
}
