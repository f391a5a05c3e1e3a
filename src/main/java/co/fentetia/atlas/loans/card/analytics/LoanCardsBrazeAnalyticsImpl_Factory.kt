/*
 * Creates a new LoanCardsBrazeAnalyticsImpl on each get() with a freshly fetched BrazeUserTracker.
 * No events builder is passed, so the constructor's default single-event builder is always used.
 */
package co.fentetia.atlas.loans.card.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import ns.Factory
import ns.Provider

class LoanCardsBrazeAnalyticsImpl_Factory(
    brazeUserTracker: AppInitializerModule_ProvideBrazeUserTrackerFactory
) : Factory<LoanCardsBrazeAnalyticsImpl> {

    private val brazeUserTracker: Provider<BrazeUserTracker> = brazeUserTracker

    override fun get(): LoanCardsBrazeAnalyticsImpl {
        return LoanCardsBrazeAnalyticsImpl(brazeUserTracker.get())
    }

    companion object
}
