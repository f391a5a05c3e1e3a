/*
 * Declares the cash-in channel events: list viewed, channel selected, and unavailable channel
 * viewed.
 */
package co.fentetia.cashin.analytics

interface CashInChannelListAnalytics {
    fun onChannelsViewed(categoryName: String)
    fun onChannelSelected(categoryName: String, channelName: String)
    fun onUnavailableChannelViewed(channelName: String)
}
