/*
 * Dagger factory that builds a new DirectDebitBrazeAnalyticsImpl on each get. It passes in the
 * Braze user tracker from the app initializer's factory, which it holds as a plain provider.
 */
package co.fentetia.atlas.loans.repayment.directdebit.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory

public class DirectDebitBrazeAnalyticsImpl_Factory(
  trackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : dagger.internal.Factory<DirectDebitBrazeAnalyticsImpl> {
  private val trackerProvider: dagger.internal.Provider<BrazeUserTracker> = trackerProvider

  public override fun `get`(): DirectDebitBrazeAnalyticsImpl =
      DirectDebitBrazeAnalyticsImpl(trackerProvider.`get`())

  public companion object
}
