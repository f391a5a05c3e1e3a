/*
 * Sends one analytics event, View Payment Instructions, through the BrazeAnalytics base class when
 * payment instructions are shown. The constructor config declares that event with the channel name
 * and reference number keys. viewPaymentInstructions sets both values with customParam and then
 * calls publishEvent.
 */
package co.fentetia.cashin.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = PaymentInstructionBrazeAnalytics::class, scope = ActivityScope::class)
class PaymentInstructionBrazeAnalyticsImpl @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(brazeUserTracker = brazeUserTracker,
    eventsDataConfig = {
        event(EventNames.VIEW_PAYMENT_INSTRUCTIONS) {
            customParam(Keys.CHANNEL_NAME)
            customParam(Keys.REFERENCE_NUMBER)
        }
    }) , PaymentInstructionBrazeAnalytics {

    // Both parameters are set before publishEvent, and their event and keys must stay in step with
    // the pair declared in the constructor config.
    override fun viewPaymentInstructions(
        selectedChannel: String,
        referenceNumber: String
    ) {
        customParam(
            eventName = EventNames.VIEW_PAYMENT_INSTRUCTIONS,
            paramKey = Keys.CHANNEL_NAME,
            paramValue = selectedChannel
        )
        customParam(
            eventName = EventNames.VIEW_PAYMENT_INSTRUCTIONS,
            paramKey = Keys.REFERENCE_NUMBER,
            paramValue = referenceNumber
        )
        publishEvent(EventNames.VIEW_PAYMENT_INSTRUCTIONS)
    }

    private object EventNames {
        const val VIEW_PAYMENT_INSTRUCTIONS = "View Payment Instructions"
    }

    private object Keys {
        const val CHANNEL_NAME: String = "Channel Name"
        const val REFERENCE_NUMBER: String = "Reference Number"
    }
}
