/*
 * Builds Braze analytics for the payment channels screen. The injected constructor passes the
 * tracker and a fixed event definition to BrazeAnalytics, and Anvil binds the class to
 * PaymentChannelsBrazeAnalytics in ActivityScope.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = PaymentChannelsBrazeAnalytics::class)
class PaymentChannelsBrazeAnalyticsImpl(
    tracker: BrazeUserTracker,
    block: AnalyticsDataBuilder.() -> Unit
) : BrazeAnalytics(
    brazeLogger = tracker,
    analytics = block
), PaymentChannelsBrazeAnalytics {

    /**
     * Through injection this defines exactly one event with one property, and only the primary
     * constructor accepts a different definition.
     */
    @Inject
    constructor(tracker: BrazeUserTracker) : this(
        tracker = tracker,
        block = {
            event("Click Cash-In Channel") {
                addProperty("Channel Name")
            }
        }
    )
}
