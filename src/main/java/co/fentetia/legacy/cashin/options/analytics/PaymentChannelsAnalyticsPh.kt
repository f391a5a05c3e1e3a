/*
 * Declares the same payment-channels Amplitude event as the default variant, with an extra Coins
 * Dialogue Box property. A channel selection records the mapped channel value and then logs the
 * channel-selected exit. A change to the coins dialogue only updates its property and logs
 * nothing.
 */
package co.fentetia.legacy.cashin.options.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper
import co.fentetia.common.payments.presentation.analytics.RepaymentExits

import javax.inject.Inject

class PaymentChannelsAnalyticsPh @Inject constructor(
    private val analyticsExitValueMapper: PaymentChannelTypeToExitValueMapper
) : AmplitudeAnalytics({
    event("Repayment: Payment Channels") {
        property(
            "Exit",
            values = listOf(AmplitudeExit.BACK, RepaymentExits.channelSelectedExit())
        )
        property("Selected Cashin Channel")
        // Only true or false are declared, matching the isShown flag.
        property(
            "Coins Dialogue Box",
            values = listOf(true, false)
        )
    }
}),
    PaymentChannelsAnalytics {

    override fun onChannelSelected(type: PaymentChannelType) {
        setExitProperty("Selected Cashin Channel", analyticsExitValueMapper.mapToExitValue(type))
        logExit(RepaymentExits.channelSelectedExit())
    }

    // Logs no exit, so repeated calls only overwrite the stored flag with the latest shown state.
    override fun onCoinsDialogueChanged(isShown: Boolean) {
        setExitProperty("Coins Dialogue Box", isShown)
    }

}
