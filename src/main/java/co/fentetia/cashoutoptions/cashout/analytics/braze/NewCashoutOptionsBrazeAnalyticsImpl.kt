/*
 * Implements the cashout options analytics by passing a Braze user tracker and an event-definition
 * block to BrazeAnalytics. The default block declares two events, and only the category click has
 * a property.
 */
package co.fentetia.cashoutoptions.cashout.analytics.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil makes this class the binding for NewCashoutOptionsBrazeAnalytics within ActivityScope.
 */
@ContributesBinding(boundType = NewCashoutOptionsBrazeAnalytics::class, scope = ActivityScope::class)
class NewCashoutOptionsBrazeAnalyticsImpl(
    tracker: BrazeUserTracker,
    // Braze events tracked on the cashout options screen
    function: AnalyticsDataBuilder.() -> Unit = {
        addEvent("Click Cashout Category") {
            // Uses the same event and property names that trackChannelSelected sends through
            // logEventProperty.
            addProperty("Cashout Category")
        }
        addEvent("View: Cashout Options", null)
    }
) : NewCashoutOptionsBrazeAnalytics, BrazeAnalytics(tracker, function)
