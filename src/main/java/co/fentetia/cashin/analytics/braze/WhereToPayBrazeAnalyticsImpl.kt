/*
 * Maps a ChannelOptionId to a payment-category label and logs it in Braze as Click Payment
 * Category. The schema handed to BrazeAnalytics declares the event keys, and trackPaymentCategory
 * sets the property before logging the event.
 */
package co.fentetia.cashin.analytics.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class to WhereToPayBrazeAnalytics in the ActivityScope graph.
 */
@ContributesBinding(ActivityScope::class, boundType = WhereToPayBrazeAnalytics::class)
class WhereToPayBrazeAnalyticsImpl(
    tracker: BrazeUserTracker,
    // Events logged by this class and the properties each one carries
    function: AnalyticsDataBuilder.() -> Unit = {
        event(CLICK_PAYMENT_CATEGORY) {
            property(PAYMENT_CATEGORY)
        }
        event(CLICK_CASH_IN_CHANNEL) {
            property(CHANNEL_NAME)
        }
    }
) : BrazeAnalytics(tracker, function), WhereToPayBrazeAnalytics {

    fun trackPaymentCategory(channelOptionId: ChannelOptionId) {
        // This when is used as an expression with no else branch, so it must cover every
        // ChannelOptionId; adding a value fails compilation until that value gets a label here.
        val result = when (channelOptionId) {
            // Both bank options share one label, so BANKS and DRAGONPAY_BANKS cannot be told apart
            // in the logged event.
            ChannelOptionId.BANKS, ChannelOptionId.DRAGONPAY_BANKS -> "bank transfer"
            ChannelOptionId.PAYMENT_CENTERS -> "payment center"
            ChannelOptionId.E_WALLETS -> "ewallet"
            ChannelOptionId.QR_CODE -> "QR code"
            ChannelOptionId.TALA_CARD -> "Tala"
        }

        logEventProperty(CLICK_PAYMENT_CATEGORY, PAYMENT_CATEGORY, result)
        logEvent(CLICK_PAYMENT_CATEGORY)
    }

    companion object {
        private const val CLICK_PAYMENT_CATEGORY = "Click Payment Category"
        private const val PAYMENT_CATEGORY = "Payment Category"

        private const val CLICK_CASH_IN_CHANNEL = "Click Cash-In Channel"
        private const val CHANNEL_NAME = "Channel Name"
    }
}
