/*
 * Builds a RepaymentAmplitudeAnalyticsImpl by passing it a configuration block that declares every
 * repayment event and its properties. Three local helpers each add a group of properties, and the
 * events combine them cumulatively. All events get Outstanding Amount and Late Payment,
 * payment-flow events add Amount, and channel-related events also add Channel. The coins pay-now
 * event further limits Exit to three labels.
 */
package co.fentetia.common.payments.presentation.analytics

import co.fentetia.analytics.dsl.EventBuilder
import co.fentetia.analytics.dsl.addBooleanProperty
import dagger.internal.Factory

object RepaymentAmplitudeAnalyticsImpl_Factory : Factory<RepaymentAmplitudeAnalyticsImpl> {
  override fun get(): RepaymentAmplitudeAnalyticsImpl {
    // The lambda runs with AnalyticsDataBuilder as its receiver, so each event(...) call registers
    // against that builder.
    return RepaymentAmplitudeAnalyticsImpl {

      // Every event below calls this helper, and trackIfOutstanding depends on that, because it
      // reads Outstanding Amount from any event it is given.
      fun addOutstandingAmountAndLatePayment(event: EventBuilder) {
        event.addProperty("Outstanding Amount", outstandingAmount)
        event.addBooleanProperty("Late Payment", isLatePayment)
      }

      fun addAmount(event: EventBuilder) {
        event.addProperty("Amount", paymentAmount)
      }

      fun addCashInChannel(event: EventBuilder) {
        event.addProperty("Channel", channelName)
      }

      // Event keys are the enum's label strings, so changing a label changes both the key
      // registered here and the one trackIfOutstanding looks up.
      event(RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_VIEW_HOME_CARD.eventName) {
        addOutstandingAmountAndLatePayment(this)
      }
      event(RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_CLICK_MAKE_PAYMENT.eventName) {
        addOutstandingAmountAndLatePayment(this)
      }
      event(RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_ADD_PAYMENT_AMOUNT.eventName) {
        addOutstandingAmountAndLatePayment(this)
        addAmount(this)
      }
      event(RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_CLICK_CONTACT_US.eventName) {
        addOutstandingAmountAndLatePayment(this)
        addAmount(this)
      }
      event(RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_SELECT_CASHIN_CHANNEL.eventName) {
        addOutstandingAmountAndLatePayment(this)
        addAmount(this)
        addCashInChannel(this)
      }
      event(RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_EDIT_PAYMENT_AMOUNT.eventName) {
        addOutstandingAmountAndLatePayment(this)
        addAmount(this)
        addCashInChannel(this)
      }
      event(RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_COPY_REFERENCE_CODE.eventName) {
        addOutstandingAmountAndLatePayment(this)
        addAmount(this)
        addCashInChannel(this)
      }
      event(RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_COINS_PAY_NOW.eventName) {
        addOutstandingAmountAndLatePayment(this)
        addAmount(this)
        addCashInChannel(this)

        // Exit may take only these three AmplitudeExit values from Amplitude.ExitValue.
        addProperty(
          key = "Exit",
          allowedValues = listOf(
            Amplitude.ExitValue.PAY_NOW,
            Amplitude.ExitValue.RETRY_PAYMENT,
            Amplitude.ExitValue.YES_I_PAID
          )
        )
      }
      event(RepaymentAmplitudeAnalyticsImpl.RepaymentAmplitudeEvents.AMPLITUDE_EVENT_CLICK_HELP_WITH_PAYMENT.eventName) {
        addOutstandingAmountAndLatePayment(this)
      }
    }
  }
}
