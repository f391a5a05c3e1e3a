/*
 * Builds RepaymentBrazeAnalyticsImpl on each get with a tracker from the provider, declaring the
 * three repayment Braze events and their properties. RepaymentAnalyticsImpl sets the channel name
 * and reference number only on the events that declare those properties.
 */
package co.fentetia.common.payments.presentation.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import ns.d_2
import ns.i_2

internal class RepaymentBrazeAnalyticsImpl_Factory(
    private val brazeUserTrackerProvider: i_2<BrazeUserTracker>,
) : d_2<RepaymentBrazeAnalyticsImpl> {

  override fun get(): RepaymentBrazeAnalyticsImpl = newInstance(
      brazeUserTrackerProvider.get()
      )

  companion object {
      fun create(brazeUserTracker: i_2<BrazeUserTracker>) =
            RepaymentBrazeAnalyticsImpl_Factory(brazeUserTracker)

      fun newInstance(
            tracker: BrazeUserTracker,
        ) = RepaymentBrazeAnalyticsImpl(tracker = tracker) {
          // Declared with null, so it carries no properties and gets no channel name.
          addEvent(RepaymentBrazeAnalyticsImpl.RepaymentBrazeEvents.BRAZE_EVENT_CLICK_MAKE_PAYMENT.event, null)
          addEvent(RepaymentBrazeAnalyticsImpl.RepaymentBrazeEvents.BRAZE_EVENT_CLICK_CASH_IN_CHANNEL.event) {
            addProperty(
              key = BRAZE_PROPERTY_CHANNEL_NAME,
              value = channelName,
            )
          }
          addEvent(RepaymentBrazeAnalyticsImpl.RepaymentBrazeEvents.BRAZE_EVENT_VIEW_PAYMENT_INSTRUCTIONS.event) {
            addProperty(
              key = BRAZE_PROPERTY_CHANNEL_NAME,
              value = channelName,
            )
            // Declared without a value. trackPaymentInstructionsView sets it through
            // logEventProperty before logging the event.
            addProperty(
              key = BRAZE_PROPERTY_REFERENCE_NUMBER,
            )
          }
        }
    }
}
