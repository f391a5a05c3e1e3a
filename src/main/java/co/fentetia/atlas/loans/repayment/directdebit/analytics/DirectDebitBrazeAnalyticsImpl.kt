/*
 * Sends direct debit events to Braze. The constructor block declares each event name with the
 * property names it may carry: Close with Dropoff Page, Authorize with Full Repayment, and Receipt
 * with Full Repayment and Payment Status. Each track method sets a property value on an event by
 * name and then logs that event.
 */
package co.fentetia.atlas.loans.repayment.directdebit.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class, boundType = DirectDebitBrazeAnalytics::class)
public class DirectDebitBrazeAnalyticsImpl(
  brazeTracker: BrazeUserTracker
) : BrazeAnalytics(brazeTracker, {
  event(DirectDebitBrazeEvent.Close.eventName) {
    property(DirectDebitBrazeProperty.DropoffPage.propertyName)
  }

  event(DirectDebitBrazeEvent.Authorize.eventName) {
    property(DirectDebitBrazeProperty.FullRepayment.propertyName)
  }

  event(DirectDebitBrazeEvent.Receipt.eventName) {
    property(DirectDebitBrazeProperty.FullRepayment.propertyName)
    property(DirectDebitBrazeProperty.PaymentStatus.propertyName)
  }
}), DirectDebitBrazeAnalytics {
  // Example: Authorization sets Dropoff Page to "Authorization" on "Close: Direct Debit Payment",
  // and then that event is logged.
  override fun trackDropoffPage(dropoffPage: DirectDebitDropoffPage) {
    val event = DirectDebitBrazeEvent.Close
    val property = DirectDebitBrazeProperty.DropoffPage
    val value = dropoffPage.value
    setEventProperty(event.eventName, property.propertyName, value)
    logEvent(event.eventName)
  }

  // The full-repayment flag is sent as "Yes" or "No", as with the authorize event.
  override fun trackReceipt(isFullRepayment: Boolean) {
    val event = DirectDebitBrazeEvent.Receipt
    setEventProperty(event.eventName, DirectDebitBrazeProperty.FullRepayment.propertyName, if (isFullRepayment) "Yes" else "No")
    logEvent(event.eventName)
  }
}
