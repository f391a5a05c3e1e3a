/*
 * Sends the Click Cash-In Channel analytics event through the BrazeAnalytics base class. The
 * constructor config declares that event with one key, Channel Name. clickCashInChannel sets the
 * chosen channel under that key with customParam and then calls publishEvent. Anvil binds the
 * class as PaymentOptionBrazeAnalytics in the activity scope.
 */
package co.fentetia.cashin.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = PaymentOptionBrazeAnalytics::class, scope = ActivityScope::class)
class PaymentOptionBrazeAnalyticsImpl @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(brazeUserTracker = brazeUserTracker,
    eventsDataConfig = {
        event(EventNames.CLICK_CASH_IN_CHANNEL) {
            customParam(Keys.CHANNEL_NAME)
        }
    }) , PaymentOptionBrazeAnalytics {

    override fun clickCashInChannel(selectedChannel: String) {
        customParam(
            eventName = EventNames.CLICK_CASH_IN_CHANNEL ,
            paramKey = Keys.CHANNEL_NAME ,
            paramValue = selectedChannel
        )
        publishEvent(EventNames.CLICK_CASH_IN_CHANNEL)
    }

    private object EventNames {
        const val CLICK_CASH_IN_CHANNEL : String = "Click Cash-In Channel"
    }

    private object Keys {
        const val CHANNEL_NAME: String = "Channel Name"
    }
}
