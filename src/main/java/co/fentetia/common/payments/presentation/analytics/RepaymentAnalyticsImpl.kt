package co.fentetia.common.payments.presentation.analytics

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
)
/**
 * Home card values go into the file-level vars in RepaymentAnalyticsKt. They outlive this instance
 * and are shared by every reader in the process.
 */
class RepaymentAnalyticsImpl(
    private val mapper: PaymentChannelTypeToExitValueMapper,
    val amplitudeAnalytics: RepaymentAmplitudeAnalytics,
    val brazeAnalytics: RepaymentBrazeAnalytics,
) : RepaymentAnalytics {

    override fun trackHomeCard(
        isLatePayment: Boolean,
        outstandingAmount: Double,
    ) {
        // Fully qualified because the parameters shadow the top-level vars of the same name. A
        // bare name here would refer to the read-only parameter.
        co.fentetia.common.payments.presentation.analytics.outstandingAmount = outstandingAmount
        co.fentetia.common.payments.presentation.analytics.isLatePayment = isLatePayment
        // The properties are set on every amplitude event, not only on the home card event
        RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.values().map { it.eventName }.forEach { event ->
            (amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl).setEventProperty(
                event = event,
                property = "Outstanding Amount",
                value = outstandingAmount,
            )
        }
        // Both properties are set on every amplitude event before the home card view is tracked
        // below.
        RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.values().map { it.eventName }.forEach { event ->
            (amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl).setEventProperty(
                event = event,
                property = "Late Payment",
                value = isLatePayment,
            )
        }
        (amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl).trackIfOutstanding(
            RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_VIEW_HOME_CARD,
        )
    }

    override fun trackCopyReferenceCode() {
        (amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl).trackIfOutstanding(
            RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_COPY_REFERENCE_CODE,
        )
    }

    override fun trackChangePaymentAmount() {
        (amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl).trackIfOutstanding(
            RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_EDIT_PAYMENT_AMOUNT,
        )
    }

    override fun trackPaymentInstructionsView(referenceNumber: String?) {
        val event = RepaymentBrazeAnalyticsImpl.RepaymentBrazeEvents.BRAZE_EVENT_VIEW_PAYMENT_INSTRUCTIONS.event
        (brazeAnalytics as RepaymentBrazeAnalyticsImpl).logEventProperty(event, BRAZE_PROPERTY_REFERENCE_NUMBER, referenceNumber)
        brazeAnalytics.logEvent(event)
    }

    // The card with its bonus is the home card of a loan that owes the payment amount, late while in recovery.
    override fun trackBonusShown(paymentAmount: Double, recover: Boolean) =
        trackHomeCard(isLatePayment = recover, outstandingAmount = paymentAmount)

    override fun trackMakePaymentClicked() {
        (amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl).trackIfOutstanding(
            RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_CLICK_MAKE_PAYMENT,
        )
        (brazeAnalytics as RepaymentBrazeAnalyticsImpl).logEvent(RepaymentBrazeAnalyticsImpl.RepaymentBrazeEvents.BRAZE_EVENT_CLICK_MAKE_PAYMENT.event)
    }

    // The chosen amount is the payment's amount on its events, as the state vars keep it.
    override fun trackSelectedAmount(amount: Double) {
        paymentAmount = amount
        val event = RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_ADD_PAYMENT_AMOUNT
        val amplitude = amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl
        // Set on every event that declares "Amount", so later events carry it too; setting it on
        // an event that doesn't declare it throws.
        amplitude.data.events.filterValues { "Amount" in it }.keys.forEach { name ->
            amplitude.setEventProperty(event = name, property = "Amount", value = amount)
        }
        amplitude.trackIfOutstanding(event)
    }

    // The chosen channel is the channel name on its events, as the state vars keep it. Set on every
    // event that declares the channel, as the amount is, so later events carry it too.
    override fun logPaymentChannelSelected(type: PaymentChannelType) {
        channelName = mapper.mapToExitValue(type).toString()
        val amplitude = amplitudeAnalytics as RepaymentAmplitudeAnalyticsImpl
        amplitude.data.events.filterValues { "Channel" in it }.keys.forEach { name ->
            amplitude.setEventProperty(event = name, property = "Channel", value = channelName)
        }
        val braze = brazeAnalytics as RepaymentBrazeAnalyticsImpl
        braze.data.events.filterValues { BRAZE_PROPERTY_CHANNEL_NAME in it }.keys.forEach { name ->
            braze.logEventProperty(name, BRAZE_PROPERTY_CHANNEL_NAME, channelName)
        }
        amplitude.trackIfOutstanding(
            RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_SELECT_CASHIN_CHANNEL,
        )
        braze.logEvent(RepaymentBrazeAnalyticsImpl.RepaymentBrazeEvents.BRAZE_EVENT_CLICK_CASH_IN_CHANNEL.event)
    }
}
