/*
 * Logs cash-in channel-list events through AmplitudeAnalytics. The constructor lambda declares
 * three events and their property names. Each override sets properties with setEventProperty, then
 * calls trackEvent for that event. Anvil binds the class to CashInChannelListAnalytics in
 * ActivityScope.
 */
package co.fentetia.cashin.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = CashInChannelListAnalytics::class)
class CashInChannelListAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
    addEvent("cash_in_channels_viewed") {
        addProperty("channel_category")
        addProperty("rails")
    }

    addEvent("cash_in_channel_selected") {
        addProperty("channel_category")
        addProperty("selected_channel")
        // Declared with yes and no, but onChannelSelected always sends yes.
        addProperty("is_available", values = listOf("yes", "no"))
        addProperty("channel_selected_from")
        addProperty("rails")
    }

    addEvent("cash_in_unavailable_channel_viewed") {
        addProperty("selected_channel")
    }
}), CashInChannelListAnalytics {

    override fun onChannelsViewed(categoryName: String) {
        setEventProperty("cash_in_channels_viewed", "channel_category", categoryName)
        setEventProperty("cash_in_channels_viewed", "rails", "no traffic split")
        trackEvent("cash_in_channels_viewed")
    }

    override fun onChannelSelected(categoryName: String, channelName: String) {
        setEventProperty("cash_in_channel_selected", "channel_category", categoryName)
        setEventProperty("cash_in_channel_selected", "selected_channel", channelName)
        // is_available, channel_selected_from and rails are fixed. Every selection logs yes,
        // default and no traffic split, whatever the arguments.
        setEventProperty("cash_in_channel_selected", "is_available", "yes")
        setEventProperty("cash_in_channel_selected", "channel_selected_from", "default")
        setEventProperty("cash_in_channel_selected", "rails", "no traffic split")
        trackEvent("cash_in_channel_selected")
    }

    override fun onUnavailableChannelViewed(channelName: String) {
        // Only selected_channel is set; the category is not part of this event.
        setEventProperty("cash_in_unavailable_channel_viewed", "selected_channel", channelName)
        trackEvent("cash_in_unavailable_channel_viewed")
    }

}
