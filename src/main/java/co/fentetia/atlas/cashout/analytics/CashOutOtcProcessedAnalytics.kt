package co.fentetia.atlas.cashout.analytics

/**
 * Logs the cash-out order confirmation screen; CashOutOtcProcessedAnalyticsImpl implements it.
 */
public interface CashOutOtcProcessedAnalytics {
    fun logCashOutOtcProcessedViewed(selectedChannelName: String)
}
