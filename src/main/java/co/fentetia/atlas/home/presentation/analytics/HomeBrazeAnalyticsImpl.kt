/*
 * Sends Home's Braze events through BrazeAnalytics with the given BrazeUserTracker. The injected
 * constructor declares two events with no properties (null), and trackMakePaymentClicked logs one
 * of them.
 */
package co.fentetia.atlas.home.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = HomeBrazeAnalytics::class)
class HomeBrazeAnalyticsImpl(
    brazeUserTracker: BrazeUserTracker,
    analytics: AnalyticsDataBuilder.() -> Unit
) : BrazeAnalytics(brazeUserTracker, analytics), HomeBrazeAnalytics {

    @Inject
    constructor(brazeUserTracker: BrazeUserTracker) : this(brazeUserTracker, {
        addEvent("Clicked FinEd Card", null)
        addEvent("Click Make Payment", null)
    })

    override fun trackMakePaymentClicked() {
        // This name matches the event declared in the injected constructor.
        logEvent("Click Make Payment")
    }
}
