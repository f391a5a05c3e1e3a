/*
 * Builds CashoutBrazeAnalyticsImpl through Dagger's Factory interface. Each get() asks the stored
 * Provider for a BrazeUserTracker and constructs a new analytics instance with it. create() wraps
 * a given provider in a new factory, while newInstance() takes a tracker directly and skips the
 * provider.
 */
package co.fentetia.atlas.cashout.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import dagger.internal.Factory
import dagger.internal.Provider

class CashoutBrazeAnalyticsImpl_Factory(
    private val brazeUserTrackerProvider: Provider<BrazeUserTracker>,
) : Factory<CashoutBrazeAnalyticsImpl> {
    override fun get(): CashoutBrazeAnalyticsImpl {
        return newInstance(brazeUserTrackerProvider.get())
    }

    companion object {
        fun create(brazeUserTrackerProvider: Provider<BrazeUserTracker>): CashoutBrazeAnalyticsImpl_Factory {
            return CashoutBrazeAnalyticsImpl_Factory(brazeUserTrackerProvider)
        }

        fun newInstance(brazeUserTracker: BrazeUserTracker): CashoutBrazeAnalyticsImpl {
            return CashoutBrazeAnalyticsImpl(brazeUserTracker)
        }
    }
}
