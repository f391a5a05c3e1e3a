/*
 * Braze analytics for loan cards, built entirely from BrazeAnalytics with no members of its own,
 * so logEvent comes from that base class. Unless a caller supplies another builder, the only
 * registered event is View: Disbursement Sent Details.
 */
package co.fentetia.atlas.loans.card.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = LoanCardsBrazeAnalytics::class)
class LoanCardsBrazeAnalyticsImpl @Inject constructor(
    brazeUserTracker: BrazeUserTracker,
    eventsBuilder: AnalyticsDataBuilder.() -> Unit = {
        addEvent("View: Disbursement Sent Details", null)
    }
) : BrazeAnalytics(
    brazeUserTracker,
    eventsBuilder
), LoanCardsBrazeAnalytics
