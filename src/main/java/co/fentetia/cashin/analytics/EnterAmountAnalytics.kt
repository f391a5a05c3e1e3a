/*
 * Declares no members; it is the type that EnterAmountAnalyticsImpl is bound to.
 */
package co.fentetia.cashin.analytics

interface EnterAmountAnalytics {
}
