package co.fentetia.cashoutoptions.cashout.options.analytics

/**
 * The cash-out options' Braze events; the Braze implementation logs them.
 */
interface CashOutOptionsBrazeAnalytics {
    fun logEvent(name: String)
}
