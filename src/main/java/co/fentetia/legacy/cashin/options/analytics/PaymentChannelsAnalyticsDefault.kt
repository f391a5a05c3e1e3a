/*
 * Reports the repayment payment-channels screen to Amplitude. The constructor lambda declares one
 * event whose Exit is either back or channel selected, plus a free-form Selected Cashin Channel
 * property. onChannelSelected turns the channel type into its exit value through the mapper and
 * then logs the channel-selected exit.
 */
package co.fentetia.legacy.cashin.options.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper
import co.fentetia.common.payments.presentation.analytics.RepaymentExits

import javax.inject.Inject

class PaymentChannelsAnalyticsDefault @Inject constructor(
    private val analyticsExitValueMapper: PaymentChannelTypeToExitValueMapper
) : AmplitudeAnalytics({
    event("Repayment: Payment Channels") {
        property(
            "Exit",
            values = listOf(AmplitudeExit.BACK, RepaymentExits.channelSelectedExit())
        )
        property("Selected Cashin Channel")
    }
}),
    PaymentChannelsAnalytics {

    override fun onChannelSelected(type: PaymentChannelType) {
        // Set before the exit is logged, so the chosen channel is already stored on the event.
        setExitProperty("Selected Cashin Channel", analyticsExitValueMapper.mapToExitValue(type))
        super.logExit(RepaymentExits.channelSelectedExit())
    }

    // Intentionally a no-op, since this event declares no coins dialogue property.
    override fun onCoinsDialogueChanged(isShown: Boolean) {
    }
}
