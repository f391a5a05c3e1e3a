/*
 * Bank screen analytics type with no members; the view model casts it to the implementation to log
 * events.
 */
package co.fentetia.cashout.banks.analytics

interface BanksBrazeAnalytics {
}
