/*
 * Tracks Braze events for the new cashout options screen on top of BrazeAnalytics. The event names
 * it uses are declared by the events block that its factory supplies.
 */
package co.fentetia.cashoutoptions.cashout.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = NewCashoutOptionsBrazeAnalytics::class)
class NewCashoutOptionsBrazeAnalyticsImpl(
    brazeUserTracker: BrazeUserTracker,
    events: AnalyticsDataBuilder.() -> Unit,
) : BrazeAnalytics(
    brazeUserTracker,
    events,
),
    NewCashoutOptionsBrazeAnalytics {

    fun trackCategoryClick(selectedCategory: String) {
        // The event name and property name here must match the ones declared in the factory's
        // events block, because renaming only one side leaves them out of step.
        setEventProperty(selectedCategory, "Click Cashout Category", "Cashout Category")
        logEvent("Click Cashout Category")
    }
}
