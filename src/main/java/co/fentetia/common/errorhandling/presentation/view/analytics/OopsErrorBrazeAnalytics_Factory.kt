/*
 * Builds OopsErrorBrazeAnalytics objects. create wraps a tracker source in a factory, and each get
 * call takes a tracker from it and passes it to newInstance.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import ns.d_2
import ns.i_2

class OopsErrorBrazeAnalytics_Factory(
  private val brazeUserTrackerProvider: i_2<BrazeUserTracker>,
) : d_2<OopsErrorBrazeAnalytics> {

  /**
   * Nothing is cached here, so every call returns a separate analytics object.
   */
  override fun get(): OopsErrorBrazeAnalytics = newInstance(brazeUserTrackerProvider.get())

  companion object {
    // The argument is passed unchanged to the constructor, where it acts as the tracker source.
    @JvmStatic
    fun create(
      brazeUserTracker: AppInitializerModule_ProvideBrazeUserTrackerFactory,
    ): OopsErrorBrazeAnalytics_Factory = OopsErrorBrazeAnalytics_Factory(brazeUserTracker)

    @JvmStatic
    fun newInstance(brazeUserTracker: BrazeUserTracker): OopsErrorBrazeAnalytics =
      OopsErrorBrazeAnalytics(brazeUserTracker)
  }
}
