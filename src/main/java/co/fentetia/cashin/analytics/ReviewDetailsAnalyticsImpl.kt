/*
 * Reports which cash-in channel a user picked. trackChannelSelected derives a category and a
 * display name from the PaymentOption, sets three properties on the given event, and then calls
 * trackEvent for that event name. The constructor's init builder block supplies the event
 * definitions.
 */
package co.fentetia.cashin.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = ReviewDetailsAnalytics::class,
)
internal class ReviewDetailsAnalyticsImpl(init: AnalyticsDataBuilder.() -> Unit) :
    AmplitudeAnalytics(analytics = init), ReviewDetailsAnalytics {
    /**
     * getChannelCategory runs first, so an unsupported option throws IllegalArgumentException
     * before any property is set. Every category it returns must stay within the allowedValues
     * declared for channel_category.
     */
    fun trackChannelSelected(eventName: String, selectedChannel: PaymentOption) {
        val channelCategory = getChannelCategory(selectedChannel)
        // TalaWallet is reported with the fixed label "Tala Wallet" instead of its channelName.
        val channelName = if (selectedChannel is PaymentOption.TalaWallet) "Tala Wallet" else selectedChannel.channelName
        setEventProperty(eventName, "channel_category", channelCategory)
        setEventProperty(eventName, "selected_channel", channelName)
        setEventProperty(eventName, "rails", "no traffic split")
        trackEvent(eventName)
    }

    companion object {
        /**
         * Maps the selected payment option to its analytics channel category.
         */
        fun getChannelCategory(selectedChannel: PaymentOption): String = when (selectedChannel) {
            is PaymentInstructions.EWallet,
            is PaymentInstructions.ShopeePay,
            is PaymentInstructions.PalawanPawnshop,
            is PaymentInstructions.PalawanPay,
            -> "ewallet"
            is PaymentInstructions.SevenEleven,
            is PaymentInstructions.CebuhanaLhuiller,
            -> "payment center"
            is PaymentInstructions.BpiQuickPay -> "bank transfer"
            is PaymentOption.TalaWallet -> "Tala"
            is PaymentOption.QrCode -> "QR code"
            else -> throw IllegalArgumentException("$selectedChannel not supported")
        }
    }
}
