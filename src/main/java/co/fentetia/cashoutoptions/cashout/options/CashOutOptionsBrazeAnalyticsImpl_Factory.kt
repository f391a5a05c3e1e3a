/*
 * Creates a CashOutOptionsBrazeAnalyticsImpl on each get call from the Braze user tracker
 * provider, declaring only the view event.
 */
package co.fentetia.cashoutoptions.cashout.options

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import dagger.internal.Factory
import dagger.internal.Provider

class CashOutOptionsBrazeAnalyticsImpl_Factory(
    provider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : Factory<CashOutOptionsBrazeAnalyticsImpl> {

    /**
     * The app initializer factory is stored as a Provider of BrazeUserTracker, so this assignment
     * compiles only while that factory type is assignable to this provider type.
     */
    val provider: Provider<BrazeUserTracker> = provider

    override fun get(): CashOutOptionsBrazeAnalyticsImpl {
        val tracker = provider.get() as BrazeUserTracker
        return CashOutOptionsBrazeAnalyticsImpl(tracker) {
            event("View: Cashout Options", null)
        }
    }

    companion object
}
