/*
 * Declares the analytics interface that CashoutProcessedAnalyticsImpl is bound to; it has no
 * members.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

interface CashoutProcessedAnalytics {
}
