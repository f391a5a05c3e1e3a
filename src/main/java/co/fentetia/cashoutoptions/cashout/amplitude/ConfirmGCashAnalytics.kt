/*
 * Declares two analytics calls for GCash account number entry; channelCategory and
 * accountDetailType accept null.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

interface ConfirmGCashAnalytics {

    fun trackEnterAccountNumberViewed(channelCategory: String?, selectedChannel: String): Unit
    fun trackAccountNumberSubmitted(channelCategory: String?, selectedChannel: String, accountDetailType: String?): Unit
}
