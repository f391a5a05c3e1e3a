package co.fentetia.legacy.cashin.options.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.mapper.AnalyticsExitValueMapper
import co.fentetia.common.payments.presentation.analytics.exit.PaymentExits

import javax.inject.Inject

class PaymentChannelsAnalyticsPh @Inject constructor(
    private val analyticsExitValueMapper: AnalyticsExitValueMapper
) : AmplitudeAnalytics({
    event("Repayment: Payment Channels") {
        property(
            "Exit",
            allowedValues = listOf(AmplitudeExit.BACK, PaymentExits.channelSelectedExit())
        )
        property("Selected Cashin Channel")
        // Only true or false may be recorded, which matches the Boolean passed to
        // onCoinsDialogueChanged.
        property(
            "Coins Dialogue Box",
            allowedValues = listOf(true, false)
        )
    }
}),
    PaymentChannelsAnalytics {

    override fun onChannelSelected(type: PaymentChannelType) {
        // Set the property first, because logExit sends what has been set so far.
        setExitProperty("Selected Cashin Channel", analyticsExitValueMapper.map(type))
        logExit(PaymentExits.channelSelectedExit())
    }

    // This only records the state and logs nothing. The value goes out with the next logged exit.
    override fun onCoinsDialogueChanged(isShown: Boolean) {
        setExitProperty("Coins Dialogue Box", isShown)
    }

}
