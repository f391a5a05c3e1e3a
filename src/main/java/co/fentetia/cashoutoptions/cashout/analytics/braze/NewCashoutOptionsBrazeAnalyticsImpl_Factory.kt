/*
 * Builds NewCashoutOptionsBrazeAnalyticsImpl from a provider of BrazeUserTracker, passing only the
 * tracker, so the default event block applies.
 */
package co.fentetia.cashoutoptions.cashout.analytics.braze

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import ns.d_2
import ns.i_2

public class NewCashoutOptionsBrazeAnalyticsImpl_Factory(
    brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory
) : d_2<NewCashoutOptionsBrazeAnalyticsImpl> {
    @JvmField
    public val brazeUserTrackerProvider: i_2<BrazeUserTracker> = brazeUserTrackerProvider

    /**
     * Each call asks the provider for a tracker and returns a new instance.
     */
    public override fun `get`(): NewCashoutOptionsBrazeAnalyticsImpl =
            NewCashoutOptionsBrazeAnalyticsImpl(brazeUserTrackerProvider.`get`())

    public companion object
}
