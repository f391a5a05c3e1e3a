/*
 * Creates the Braze helper from a tracker, read from the tracker factory through trackerProvider,
 * and from the AirtimeScreen builder. Each get() call asks trackerProvider for a tracker and
 * builds a new helper.
 */
package co.fentetia.atlas.topup.ui.selectphone.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import ns.d_2
import ns.i_2

class TopUpSelectPhoneBrazeHelper_Factory(
  trackerFactory: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : d_2<TopUpSelectPhoneBrazeHelper> {
  val trackerProvider: i_2<BrazeUserTracker> = trackerFactory

  override fun get(): TopUpSelectPhoneBrazeHelper {
    return TopUpSelectPhoneBrazeHelper(
      trackerProvider.get(),
      TopUpSelectPhoneBrazeHelper.AirtimeScreen.airtimeScreen.buildAnalytics(),
    )
  }

  companion object
}
