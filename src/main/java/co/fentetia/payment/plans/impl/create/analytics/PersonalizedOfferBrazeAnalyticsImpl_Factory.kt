/*
 * Dagger factory that takes a BrazeUserTracker from the app initializer's provider factory and
 * builds the Braze offer logger.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import dagger.internal.Factory

internal class PersonalizedOfferBrazeAnalyticsImpl_Factory(
  private val tracker: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : Factory<PersonalizedOfferBrazeAnalyticsImpl> {
  override fun `get`(): PersonalizedOfferBrazeAnalyticsImpl = newInstance(tracker.get())

  public companion object {
    @JvmStatic
    public fun newInstance(tracker: BrazeUserTracker): PersonalizedOfferBrazeAnalyticsImpl =
        PersonalizedOfferBrazeAnalyticsImpl(tracker)
  }
}
