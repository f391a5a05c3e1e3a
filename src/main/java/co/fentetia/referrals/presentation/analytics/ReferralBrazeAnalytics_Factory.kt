/*
 * Creates a ReferralBrazeAnalytics from the tracker returned by the provider factory's get. It
 * leaves analyticsData at its default, which lists three referral events.
 */
package co.fentetia.referrals.presentation.analytics

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import ns.d_2

public class ReferralBrazeAnalytics_Factory(
  private val brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : d_2<ReferralBrazeAnalytics> {
  public override fun `get`(): ReferralBrazeAnalytics =
      ReferralBrazeAnalytics(brazeUserTrackerProvider.`get`())

  public companion object
}
