/*
 * Sends the two cash-out channel screen events to Amplitude through the inherited
 * AmplitudeAnalytics helpers. Each method first stages its properties under the event's name with
 * addEventProperty, then calls trackEvent with that same name. The factory's configure block
 * declares the same names.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = CashoutChannelOptionsAnalytics::class, scope = ActivityScope::class)
class CashoutChannelOptionsAnalyticsImpl @Inject constructor(
  configure: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(configure), CashoutChannelOptionsAnalytics {

  /**
   * Sends "cash_out_channel_selected".
   */
  override fun trackChannelSelected(
    selectedCategory: String,
    selectChannel: String,
    channelSelectedFrom: String?,
    isAvailable: Boolean
  ) {
    // Rails is always sent as "no traffic split", the single value the factory lists. In the
    // mapping below, "payment_center" becomes "payment center", while "ewallet" and any unlisted
    // key, such as "bank_transfer", pass through unchanged.
    addEventProperty("cash_out_channel_selected", "rails", "no traffic split")
    // Category keys are reported with their analytics labels
    addEventProperty("cash_out_channel_selected", "channel_category", when(selectedCategory) {
      "payment_center" -> "payment center"
      "ewallet" -> "ewallet"
      else -> selectedCategory
    })
    addEventProperty("cash_out_channel_selected", "selected_channel", selectChannel)
    addEventProperty("cash_out_channel_selected", "is_available", isAvailable)
    // channelSelectedFrom may be null and is forwarded as is; the factory lists "search list",
    // "default view all" and "popular list" as its values.
    addEventProperty("cash_out_channel_selected", "channel_selected_from", channelSelectedFrom)
    trackEvent("cash_out_channel_selected")
  }

  /**
   * Sends "cash_out_channels_viewed".
   */
  override fun trackChannelsViewed(channelCategory: String?) {
    addEventProperty("cash_out_channels_viewed", "rails", "no traffic split")
    // No key mapping is applied here, so a raw key like "payment_center" is reported exactly as
    // given.
    addEventProperty("cash_out_channels_viewed", "channel_category", channelCategory)
    trackEvent("cash_out_channels_viewed")
  }

}
