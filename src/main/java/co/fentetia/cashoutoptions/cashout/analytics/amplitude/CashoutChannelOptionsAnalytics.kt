package co.fentetia.cashoutoptions.cashout.analytics.amplitude

/**
 * Analytics events for the cash-out channel options.
 * - cash_out_channel_selected
 * - cash_out_channels_viewed
 */
interface CashoutChannelOptionsAnalytics {
    fun trackChannelsViewed(channelCategory: String?)
    fun trackChannelSelected(selectedCategory: String, selectChannel: String, channelSelectedFrom: String?, isAvailable: Boolean)
}
