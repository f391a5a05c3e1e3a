/*
 * Sends the account-number entry events to Amplitude. Each method stages its properties under the
 * event name with addEventProperty, then calls trackEvent with the same name. Nullable arguments
 * are forwarded as is, with no category key mapping, so the reported value is whatever the caller
 * passes.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = ConfirmGCashAnalytics::class, scope = ActivityScope::class)
class ConfirmGCashAnalyticsImpl @Inject constructor(
  configure: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(configure), ConfirmGCashAnalytics {

  /**
   * Sends "cash_out_enter_account_number_viewed".
   */
  override fun trackEnterAccountNumberViewed(channelCategory: String?, selectedChannel: String) {
    // The factory lists "bank transfer", "payment center", "tala" and "ewallet" for this property,
    // so callers pass the label form rather than a key like "payment_center".
    addEventProperty("cash_out_enter_account_number_viewed", "channel_category", channelCategory)
    addEventProperty("cash_out_enter_account_number_viewed", "selected_channel", selectedChannel)
    trackEvent("cash_out_enter_account_number_viewed")
  }

  /**
   * Sends "cash_out_account_number_submitted".
   */
  override fun trackAccountNumberSubmitted(
    channelCategory: String?,
    selectedChannel: String,
    accountDetailType: String?
  ) {
    addEventProperty("cash_out_account_number_submitted", "channel_category", channelCategory)
    addEventProperty("cash_out_account_number_submitted", "selected_channel", selectedChannel)
    // accountDetailType may be null; the factory declares "number" and "address" as its values.
    addEventProperty("cash_out_account_number_submitted", "account_detail_type", accountDetailType)
    trackEvent("cash_out_account_number_submitted")
  }
}
