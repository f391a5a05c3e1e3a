/*
 * Creates PaymentChannelsBrazeAnalyticsImpl for Dagger. get reads a tracker from the provider and
 * hands it to newInstance, which calls the injected constructor.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import dagger.internal.Factory
import dagger.internal.Provider

public class PaymentChannelsBrazeAnalyticsImpl_Factory(
  trackerFactory: AppInitializerModule_ProvideBrazeUserTrackerFactory
) : Factory<PaymentChannelsBrazeAnalyticsImpl> {
  /**
   * trackerProvider is read once per get call, so each call builds a new analytics instance.
   */
  private val trackerProvider: Provider<BrazeUserTracker> = trackerFactory

  public override fun `get`(): PaymentChannelsBrazeAnalyticsImpl =
      newInstance(trackerProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(tracker: BrazeUserTracker): PaymentChannelsBrazeAnalyticsImpl =
        PaymentChannelsBrazeAnalyticsImpl(tracker)
  }
}
