package co.fentetia.legacy.cashin.options.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.mapper.AnalyticsExitValueMapper
import co.fentetia.common.payments.presentation.analytics.exit.PaymentExits

import javax.inject.Inject

class PaymentChannelsAnalyticsDefault @Inject constructor(
    private val analyticsExitValueMapper: AnalyticsExitValueMapper
) : AmplitudeAnalytics({
    event("Repayment: Payment Channels") {
        property(
            "Exit",
            allowedValues = listOf(AmplitudeExit.BACK, PaymentExits.channelSelectedExit())
        )
        property("Selected Cashin Channel")
    }
}),
    PaymentChannelsAnalytics {

    // Set the property before logging so that it is sent with this exit event.
    override fun onChannelSelected(type: PaymentChannelType) {
        setExitProperty("Selected Cashin Channel", analyticsExitValueMapper.map(type))
        super.logExit(PaymentExits.channelSelectedExit())
    }

    // This event declares no "Coins Dialogue Box" property, so there is nothing to record.
    override fun onCoinsDialogueChanged(isShown: Boolean) {
    }
}
