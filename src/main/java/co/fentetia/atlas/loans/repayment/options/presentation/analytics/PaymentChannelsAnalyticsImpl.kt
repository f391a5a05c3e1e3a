/*
 * Tracks the "Repayment: Payment Channels" Amplitude event. The schema passed to the base class
 * limits "Exit" to three allowed values and leaves "Selected Cashin Channel" free-form. When a
 * channel is picked, trackChannelSelected maps the channel type to a string, records it as an exit
 * property and then logs the default payment exit.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.analytics.ExitEvents
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.analytics.AnalyticsExitValueMapper
import co.fentetia.common.payments.options.presentation.analytics.InstructionsPresenter
import co.fentetia.common.payments.presentation.analytics.events.PaymentExitEvents
import javax.inject.Inject

class PaymentChannelsAnalyticsImpl @Inject constructor(
    private val analyticsExitValueMapper: AnalyticsExitValueMapper
) : AmplitudeAnalytics({
    event("Repayment: Payment Channels") {
        // These are the only exit values declared for this event; any exit logged here should be
        // one of them.
        property<AmplitudeExit>("Exit", values = listOf(
            AmplitudeExit.BACK,
            ExitEvents.LEAVE,
            PaymentExitEvents.defaultExit()))
        property<String>("Selected Cashin Channel")
    }
}), InstructionsPresenter {
    override fun trackChannelSelected(type: PaymentChannelType) {
        // The mapper turns the channel enum into the string recorded for the free-form property.
        setExitProperty("Selected Cashin Channel", analyticsExitValueMapper.toExitValue(type))
        // The channel is set before the exit is logged, so it is already in place when the event
        // goes out.
        super.logExit(PaymentExitEvents.defaultExit())
    }
}
