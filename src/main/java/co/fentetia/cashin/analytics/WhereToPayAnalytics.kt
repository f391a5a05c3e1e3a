/*
 * Sends cash-in analytics for category selection and low-balance exits. trackCategorySelected maps
 * a ChannelOptionId to a category string, and trackLowWalletBalanceExit records the exit and the
 * error state. Each method sets its properties before calling trackEvent with the same event name.
 */
package co.fentetia.cashin.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.cashout.domain.ChannelOptionId

class WhereToPayAnalytics(
    init: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(analytics = init) {

    fun trackCategorySelected(selectedChannelOptionId: ChannelOptionId) {
        // The when has no else branch, so the compiler rejects any ChannelOptionId value left
        // unmapped. BANKS and DRAGONPAY_BANKS both become "bank transfer".
        val channelCategory = when (selectedChannelOptionId) {
            ChannelOptionId.E_WALLETS -> "ewallet"
            ChannelOptionId.PAYMENT_CENTERS -> "payment center"
            ChannelOptionId.BANKS, ChannelOptionId.DRAGONPAY_BANKS -> "bank transfer"
            ChannelOptionId.TALA_CARD -> "Tala"
            ChannelOptionId.QR_CODE -> "QR code"
        }
        setEventProperty("cash_in_category_selected", "selected_channel_category", channelCategory)
        setEventProperty("cash_in_category_selected", "rails", "no traffic split")
        trackEvent("cash_in_category_selected")
    }

    fun trackLowWalletBalanceExit(insufficientWalletBalance: Boolean, exit: LowWalletBalanceExit) {
        setEventProperty("cash_in_low_wallet_balance_exited", "exit", exit.value)
        // Passing true gives "zero balance" and false gives "low balance".
        setEventProperty(
            "cash_in_low_wallet_balance_exited",
            "error_state",
            if (insufficientWalletBalance) "zero balance" else "low balance"
        )
        trackEvent("cash_in_low_wallet_balance_exited")
    }
}
