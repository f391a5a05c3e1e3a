package co.fentetia.atlas.cashout.analytics

/**
 * The cash-out events sent to Braze; CashoutBrazeAnalyticsImpl gets logEvent from BrazeAnalytics.
 */
public interface CashoutBrazeAnalytics {
    fun logEvent(name: String)
}
