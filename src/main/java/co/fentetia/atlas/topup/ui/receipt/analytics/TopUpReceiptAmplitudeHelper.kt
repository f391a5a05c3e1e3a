/*
 * Defines the Amplitude event for the top-up receipt screen and binds its helper as the
 * activity-scoped TopUpReceiptAmplitudeAnalytics. The helper passes an analytics-building lambda
 * up to TopUpAmplitudeHelper unchanged. ReceiptEvent describes the event name and its three
 * properties (environment, exit and transaction id), built from the shared top-up property types.
 */
package co.fentetia.atlas.topup.ui.receipt.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = TopUpReceiptAmplitudeAnalytics::class, scope = ActivityScope::class)
class TopUpReceiptAmplitudeHelper(
  helper: AnalyticsDataBuilder.() -> Unit,
) : TopUpAmplitudeHelper(helper),
  TopUpReceiptAmplitudeAnalytics {

  class ReceiptEvent(
    eventName: String,
    properties: List<TopUpAmplitudeHelper.TopUpAmplitudeProperty>,
  ) : TopUpAmplitudeHelper.TopUpAmplitudeEvent(eventName, properties) {

    class ExitProperty(propertyName: String) :
      TopUpAmplitudeHelper.TopUpAmplitudeProperty(propertyName) {
      /**
       * This is a getter rather than a stored value because the companion creates property before
       * exits is assigned. Reading exits during construction would see null, so the getter reads
       * the list only when values is accessed.
       */
      override val values: List<AmplitudeExit> get() = exits

      companion object {
        /**
         * Kept private so callers reach the single instance only through exitProperty.
         */
        private val property = ExitProperty(propertyName = "Exit")
        val exitProperty get() = property
        val downloadReceiptExit = AmplitudeExit("Download Receipt")

        // Exits shared by all top-up screens, followed by the receipt-specific one.
        val exits = listOf(
          TopUpAmplitudeHelper.CLOSE_EXIT,
          TopUpAmplitudeHelper.BACK_EXIT,
          TopUpAmplitudeHelper.CONTINUE_EXIT,
          downloadReceiptExit,
        )
      }
    }

    class TransactionIdProperty(
      propertyName: String,
    ) : TopUpAmplitudeHelper.TopUpAmplitudeProperty(propertyName) {
      companion object {
        val transactionIdProperty = TransactionIdProperty(propertyName = "Transaction ID")
      }
    }

    companion object {
      val receiptEvent = ReceiptEvent(
        eventName = "Airtime Top-Up: Receipt",
        properties = listOf(
          TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT,
          ExitProperty.exitProperty,
          TransactionIdProperty.transactionIdProperty,
        ),
      )
    }
  }
}
