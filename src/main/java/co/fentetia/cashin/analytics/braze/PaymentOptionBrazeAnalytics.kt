/*
 * Declares one call that reports which cash-in channel was selected, by name.
 */
package co.fentetia.cashin.analytics.braze

interface PaymentOptionBrazeAnalytics {
    fun selectChannel(selectedChannel: String)
}
