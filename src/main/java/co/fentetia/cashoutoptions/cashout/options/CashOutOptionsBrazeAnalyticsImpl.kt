/*
 * Braze analytics for the cashout options screen, with no methods of its own. Its behaviour comes
 * from BrazeAnalytics and from the events block that its factory passes in.
 */
package co.fentetia.cashoutoptions.cashout.options

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = CashOutOptionsBrazeAnalytics::class)
class CashOutOptionsBrazeAnalyticsImpl(
    brazeUserTracker: BrazeUserTracker,
    events: AnalyticsDataBuilder.() -> Unit,
) :
    BrazeAnalytics(
        brazeUserTracker,
        events,
    ),
    CashOutOptionsBrazeAnalytics
