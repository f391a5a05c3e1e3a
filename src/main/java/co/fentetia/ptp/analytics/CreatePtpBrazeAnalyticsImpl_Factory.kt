/*
 * Builds the Braze analytics by taking a BrazeUserTracker from the app module's provider factory
 * on each get() and passing it in.
 */
package co.fentetia.ptp.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory

import ns.Factory

class CreatePtpBrazeAnalyticsImpl_Factory(
  private val trackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : Factory<CreatePtpBrazeAnalyticsImpl> {
  override fun `get`(): CreatePtpBrazeAnalyticsImpl {
    val tracker: BrazeUserTracker = trackerProvider.`get`()
    return CreatePtpBrazeAnalyticsImpl(tracker)
  }
}
