/*
 * Declares Amplitude events for the cash-in payment option list and tracks them from a
 * ChannelOptionId and a chosen CiCoPaymentOption. The constructor lambda lists each event and its
 * properties. Each track method sets properties by literal event name and then calls trackEvent.
 * The private channelCategory maps the channel id to a category string.
 */
package co.fentetia.cashin.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem

import javax.inject.Inject

class PaymentOptionListAnalytics @Inject constructor() : AmplitudeAnalytics({
    addEvent("cash_in_channels_viewed") {
        addProperty("channel_category", values = listOf("ewallet", "payment center", "bank transfer", "QR code"))
        addProperty("rails")
    }
    addEvent("cash_in_channel_selected") {
        addProperty("channel_category", values = listOf("ewallet", "payment center", "bank transfer", "QR code"))
        addProperty("selected_channel")
        addProperty("is_available", values = listOf("yes", "no"))
        addProperty("channel_selected_from")
        addProperty("rails")
    }
    addEvent("cash_in_unavailable_channel_viewed") {
        addProperty("selected_channel")
    }
}) {

    // Sets only channel_category before tracking the viewed event.
    fun trackPaymentOptionListViewed(channelId: ChannelOptionId) {
        setEventProperty("cash_in_channels_viewed", "channel_category", channelCategory(channelId))
        trackEvent("cash_in_channels_viewed")
    }

    // is_available comes from option.enabled, so a disabled option sends no.
    fun trackPaymentOptionClicked(channelId: ChannelOptionId, option: CiCoOutletsItem.CiCoPaymentOption) {
        setEventProperty("cash_in_channel_selected", "channel_category", channelCategory(channelId))
        setEventProperty("cash_in_channel_selected", "selected_channel", option.name)
        setEventProperty("cash_in_channel_selected", "is_available", if (option.enabled) "yes" else "no")
        trackEvent("cash_in_channel_selected")
    }

    // Records the unavailable-channel event with only the option name.
    fun trackDisabledPaymentOptionClicked(option: CiCoOutletsItem.CiCoPaymentOption) {
        setEventProperty("cash_in_unavailable_channel_viewed", "selected_channel", option.name)
        trackEvent("cash_in_unavailable_channel_viewed")
    }

    // Only three ids are matched by name; every other ChannelOptionId falls to bank transfer.
    private fun channelCategory(channelId: ChannelOptionId) = when (channelId) {
        ChannelOptionId.E_WALLETS -> "ewallet"
        ChannelOptionId.PAYMENT_CENTERS -> "payment center"
        ChannelOptionId.QR_CODE -> "QR code"
        else -> "bank transfer"
    }
}
