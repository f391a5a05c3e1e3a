package co.fentetia.cashoutoptions.cashout.analytics.amplitude

/**
 * Analytics events for entering the cash-out account number.
 * - cash_out_enter_account_number_viewed
 * - cash_out_account_number_submitted
 * - cash_out_account_number_submission_failed
 */
interface ConfirmGCashAnalytics {
    fun trackEnterAccountNumberViewed(channelCategory: String?, selectedChannel: String)
    fun trackAccountNumberSubmitted(channelCategory: String?, selectedChannel: String, accountDetailType: String?)
}
