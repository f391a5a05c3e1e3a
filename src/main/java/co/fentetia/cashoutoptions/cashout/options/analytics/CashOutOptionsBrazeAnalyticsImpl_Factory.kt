/*
 * Creates CashOutOptionsBrazeAnalyticsImpl with a tracker from the given provider and a fixed
 * event definition.
 */
package co.fentetia.cashoutoptions.cashout.options.analytics

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import ss.Factory

@Suppress("ktlint:standard:header-missing-or-malformed")
class CashOutOptionsBrazeAnalyticsImpl_Factory(
  private val trackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : Factory<CashOutOptionsBrazeAnalyticsImpl> {
  /**
   * Each get() builds a new instance that defines one event, "View: Cashout Options", passing null
   * as its second argument.
   */
  override fun `get`(): CashOutOptionsBrazeAnalyticsImpl =
      CashOutOptionsBrazeAnalyticsImpl(trackerProvider.get(), {
    event("View: Cashout Options", null)
  })

  public companion object
}
