/*
 * Defines the decision pending screen's Braze event and binds it for injection. The injected
 * BrazeUserTracker and the event definition both go to BrazeAnalytics.
 */
package co.fentetia.atlas.loans.core.loans.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, LoanDecisionPendingBrazeAnalytics::class)
class LoanDecisionPendingBrazeAnalyticsImpl(userTracker: BrazeUserTracker, init: AnalyticsDataBuilder.() -> Unit) :
    BrazeAnalytics(userTracker, init), LoanDecisionPendingBrazeAnalytics {
    @Inject constructor(userTracker: BrazeUserTracker) : this(userTracker, {
        // The event is declared with null as its second argument and has no property block.
        event("View Loan Offer: Decision Pending", null)
    })
}
