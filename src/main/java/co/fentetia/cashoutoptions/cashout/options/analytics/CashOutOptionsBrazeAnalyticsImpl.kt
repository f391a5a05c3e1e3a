/*
 * BrazeAnalytics subclass that serves as the CashOutOptionsBrazeAnalytics implementation, passing
 * its tracker and event builder block to the base class.
 */
package co.fentetia.cashoutoptions.cashout.options.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds the interface to this class within ActivityScope.
 */
@ContributesBinding(boundType = CashOutOptionsBrazeAnalytics::class, scope = ActivityScope::class)
class CashOutOptionsBrazeAnalyticsImpl(tracker: BrazeUserTracker, builder: AnalyticsDataBuilder.() -> Unit) :
    CashOutOptionsBrazeAnalytics,
    BrazeAnalytics(
        tracker,
        builder,
    )
