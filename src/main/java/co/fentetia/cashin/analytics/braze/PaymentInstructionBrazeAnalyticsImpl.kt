/*
 * Logs one Braze event, View Payment Instructions, carrying the channel name and reference number.
 * The schema passed to BrazeAnalytics lists both keys, and viewPaymentInstructions sets each value
 * before logging the event.
 */
package co.fentetia.cashin.analytics.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class to PaymentInstructionBrazeAnalytics within the ActivityScope graph.
 */
@ContributesBinding(ActivityScope::class, boundType = PaymentInstructionBrazeAnalytics::class)
class PaymentInstructionBrazeAnalyticsImpl(
    tracker: BrazeUserTracker,
    // Events logged by this class and the properties each one carries
    function: AnalyticsDataBuilder.() -> Unit = {
        event(VIEW_PAYMENT_INSTRUCTIONS) {
            property(CHANNEL_NAME)
            property(REFERENCE_NUMBER)
        }
    }
) : BrazeAnalytics(tracker, function), PaymentInstructionBrazeAnalytics {

    override fun viewPaymentInstructions(
        selectedChannel: String,
        referenceNumber: String
    ) {
        // Both properties are set under the same event name before logEvent, in the order the
        // schema declares them, and the values are passed through here without checks.
        logEventProperty(VIEW_PAYMENT_INSTRUCTIONS, CHANNEL_NAME, selectedChannel)
        logEventProperty(VIEW_PAYMENT_INSTRUCTIONS, REFERENCE_NUMBER, referenceNumber)
        logEvent(VIEW_PAYMENT_INSTRUCTIONS)
    }

    companion object {
        private const val VIEW_PAYMENT_INSTRUCTIONS = "View Payment Instructions"
        private const val CHANNEL_NAME = "Channel Name"
        private const val REFERENCE_NUMBER = "Reference Number"
    }
}
