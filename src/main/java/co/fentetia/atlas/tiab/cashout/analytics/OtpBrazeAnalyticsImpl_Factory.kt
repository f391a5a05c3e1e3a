/*
 * Dagger factory for OtpBrazeAnalyticsImpl. Each get call resolves the tracker from its provider
 * and hands it to newInstance, which constructs a new instance. The static newInstance also serves
 * callers that already hold a tracker.
 */
package co.fentetia.atlas.tiab.cashout.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import dagger.internal.Factory
import dagger.internal.Provider

class OtpBrazeAnalyticsImpl_Factory(
  private val brazeUserTrackerProvider: Provider<BrazeUserTracker>
) : Factory<OtpBrazeAnalyticsImpl> {
  override fun `get`(): OtpBrazeAnalyticsImpl = newInstance(brazeUserTrackerProvider.`get`())

  companion object {
    @JvmStatic
    fun newInstance(brazeUserTracker: BrazeUserTracker): OtpBrazeAnalyticsImpl =
        OtpBrazeAnalyticsImpl(brazeUserTracker)
  }
}
