package co.fentetia.cashoutoptions.cashout.amplitude

/**
 * Declares no members, so implementing it requires nothing.
 */
interface ConfirmGCashAnalytics {
}
