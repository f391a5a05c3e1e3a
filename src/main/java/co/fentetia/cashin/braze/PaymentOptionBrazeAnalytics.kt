package co.fentetia.cashin.braze

/**
 * Tracks only the cash-in channel click for payment options.
 */
interface PaymentOptionBrazeAnalytics {

    /**
     * Triggered when user clicks a cash-in channel
     * @param selectedChannel Name of the channel selected.
     */
    fun clickCashInChannel(selectedChannel: String)
}
