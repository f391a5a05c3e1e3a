/*
 * Builds PhoneNumberUpdateAnalytics from a held source of the Braze user tracker. The create
 * method wraps the module's tracker factory, and each get call constructs a new analytics object.
 */
package co.fentetia.atlas.userprofile.presentation.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import ns.d_2
import ns.i_2

/** @suppress */
public class PhoneNumberUpdateAnalytics_Factory(
  private val brazeUserTracker: i_2<BrazeUserTracker>
) : d_2<PhoneNumberUpdateAnalytics> {
  /**
   * Uses the default event builder.
   */
  override fun get(): PhoneNumberUpdateAnalytics = PhoneNumberUpdateAnalytics(brazeUserTracker.get())

  public companion object {
    @JvmStatic
    public fun create(
      brazeUserTracker: AppInitializerModule_ProvideBrazeUserTrackerFactory
    ): PhoneNumberUpdateAnalytics_Factory = PhoneNumberUpdateAnalytics_Factory(brazeUserTracker)
  }
}
