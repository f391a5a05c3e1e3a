/*
 * Braze analytics for the recommendation intro. It hands the user tracker and an event-data
 * builder to BrazeAnalytics, and is bound as RecommendationIntroBrazeAnalytics in the activity
 * scope.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = RecommendationIntroBrazeAnalytics::class)
class RecommendationIntroBrazeAnalyticsImpl(
    brazeUserTracker: BrazeUserTracker,
    buildEventData: AnalyticsDataBuilder.() -> Unit = {
        addEvent("View Recoveries Offer Start", null)
    }
) : BrazeAnalytics(brazeUserTracker, buildEventData), RecommendationIntroBrazeAnalytics
