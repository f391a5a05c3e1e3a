/*
 * Creates a new RecommendationIntroBrazeAnalyticsImpl on every get() call, handing it the
 * BrazeUserTracker obtained from the app-initializer tracker factory.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import ns.d_2
import ns.i_2

class RecommendationIntroBrazeAnalyticsImpl_Factory(
    trackerFactory: AppInitializerModule_ProvideBrazeUserTrackerFactory
) : d_2<RecommendationIntroBrazeAnalyticsImpl> {

    private val trackerProvider: i_2<out BrazeUserTracker> = trackerFactory

    override fun get(): RecommendationIntroBrazeAnalyticsImpl {
        // Only the tracker is passed, so each instance keeps the default event builder.
        return RecommendationIntroBrazeAnalyticsImpl(trackerProvider.get())
    }

    companion object
}
