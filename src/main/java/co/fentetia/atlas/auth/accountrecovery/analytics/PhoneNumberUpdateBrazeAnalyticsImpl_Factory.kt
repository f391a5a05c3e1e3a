/*
 * Builds the Braze analytics for the 'Change Phone Number' flow. On each get it takes a tracker
 * from the injected provider and defines four events, one of which has a failure-reason property.
 */
package co.fentetia.atlas.auth.accountrecovery.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory

import ns.d_2
import ns.i_2

/**
 * All events related to 'Change Phone Number' flow that are tracked by [Braze Analytics][BrazeAnalytics].
 *
 * @see co.fentetia.analytics.braze.BrazeAnalytics
 */

/**
 * @suppress
 */
class PhoneNumberUpdateBrazeAnalyticsImpl_Factory(
  brazeUserTrackerFactory: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : d_2<PhoneNumberUpdateBrazeAnalyticsImpl> {
  /**
   * The constructor argument is kept under the i_2 type, so the tracker is fetched in get, not
   * when the factory is built.
   */
  val brazeUserTrackerFactory: i_2<BrazeUserTracker> = brazeUserTrackerFactory

  public override fun `get`(): PhoneNumberUpdateBrazeAnalyticsImpl {
    return PhoneNumberUpdateBrazeAnalyticsImpl(
        brazeUserTrackerFactory.get(),
        {
          addEvent("View Phone Update Screen")
          // Failure Reason tells a recent update within 30 days apart from a number mismatch.
          addEvent("View Phone Update Error") {
           addProperty(
               "Failure Reason",
               values = listOf(
                 "Updated in last 30 days",
                 "Mismatch"
               )
             )
          }
          addEvent("View Phone Update Fail")
          addEvent("View Phone Update Success")
        },
      )
  }

  public companion object
}
