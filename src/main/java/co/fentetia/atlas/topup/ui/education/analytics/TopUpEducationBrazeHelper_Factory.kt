/*
 * Creates a new TopUpEducationBrazeHelper on each get(). It fetches a tracker from the stored
 * provider at that moment and passes the analytics built from the shared education-screen event.
 */
package co.fentetia.atlas.topup.ui.education.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory

import ns.d_2
import ns.i_2

public class TopUpEducationBrazeHelper_Factory(
  brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : d_2<TopUpEducationBrazeHelper> {
  /**
   * The concrete provider from the constructor is kept under this declared type, and get() reads a
   * fresh tracker from it for every helper.
   */
  private val brazeUserTrackerProvider: i_2<BrazeUserTracker> = brazeUserTrackerProvider

  override fun `get`(): TopUpEducationBrazeHelper =
      TopUpEducationBrazeHelper(brazeUserTrackerProvider.get(),
      TopUpEducationBrazeHelper.EducationScreen.educationScreen.buildAnalytics())

  public companion object
}
