/*
 * Reports a Click Cash-In Channel Braze event with the channel name. The schema given to
 * BrazeAnalytics declares that one property, and selectChannel sets it and then logs the event.
 */
package co.fentetia.cashin.analytics.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class to PaymentOptionBrazeAnalytics in the ActivityScope graph.
 */
@ContributesBinding(ActivityScope::class, boundType = PaymentOptionBrazeAnalytics::class)
class PaymentOptionBrazeAnalyticsImpl(
    tracker: BrazeUserTracker,
    // Events logged by this class and the properties each one carries
    function: AnalyticsDataBuilder.() -> Unit = {
        event(CLICK_CASH_IN_CHANNEL) {
            property(CHANNEL_NAME)
        }
    }
) : BrazeAnalytics(tracker, function), PaymentOptionBrazeAnalytics {

    override fun selectChannel(selectedChannel: String) {
        logEventProperty(CLICK_CASH_IN_CHANNEL, CHANNEL_NAME, selectedChannel)
        logEvent(CLICK_CASH_IN_CHANNEL)
    }

    companion object {
        /**
         * These are the same event name and key strings as in
         * CashInCategoryListBrazeAnalyticsImpl, so both classes feed one event in Braze.
         */
        private const val CLICK_CASH_IN_CHANNEL = "Click Cash-In Channel"
        private const val CHANNEL_NAME = "Channel Name"
    }
}
