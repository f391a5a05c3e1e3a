/*
 * Defines the repayment event names and an analytics class built from a configuration block that
 * registers each event's properties. trackIfOutstanding reads an event's registered Outstanding
 * Amount value before sending it.
 */
package co.fentetia.common.payments.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as RepaymentAmplitudeAnalytics in activity scope; its constructor takes
 * the block that the factory supplies.
 */
@ContributesBinding(boundType = RepaymentAmplitudeAnalytics::class, scope = ActivityScope::class)
class RepaymentAmplitudeAnalyticsImpl(initializationBlock: AnalyticsDataBuilder.() -> Unit) : AmplitudeAnalytics(analytics = initializationBlock), RepaymentAmplitudeAnalytics {

  enum class RepaymentAmplitudeEvents(val eventName: String) {
    AMPLITUDE_EVENT_VIEW_HOME_CARD("View Home Card"),
    AMPLITUDE_EVENT_CLICK_MAKE_PAYMENT("Click Make Payment"),
    AMPLITUDE_EVENT_ADD_PAYMENT_AMOUNT("Add Payment Amount"),
    AMPLITUDE_EVENT_CLICK_CONTACT_US("Click 'Contact Us'"),
    AMPLITUDE_EVENT_SELECT_CASHIN_CHANNEL("Select Cashin Channel"),
    AMPLITUDE_EVENT_EDIT_PAYMENT_AMOUNT("Edit Payment Amount"),
    AMPLITUDE_EVENT_COPY_REFERENCE_CODE("Copy Reference Code"),
    AMPLITUDE_EVENT_COINS_PAY_NOW("Coins Pay Now"),
    AMPLITUDE_EVENT_CLICK_HELP_WITH_PAYMENT("Help With Payment")
  }

  // Tracks the event only when its "Outstanding Amount" property holds a positive value.
  fun trackIfOutstanding(events: RepaymentAmplitudeEvents) {
    val eventName = events.eventName
    // The lookup is by label string, so the event must be registered with this property; the
    // factory registers it for all nine events.
    val outstanding = data.events.getValue(eventName).getValue("Outstanding Amount").actualValue
    // For example, null or 0.0 skips sending and 12.5 sends; a value that is not a Double fails
    // the cast.
    if (outstanding != null && (outstanding as Double) > 0.0) {
      trackEvent(events.eventName)
    }
  }

}
