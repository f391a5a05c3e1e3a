package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Opens the payment screen that a CashInDestination names: the cash-in flow, the cash-in amount
 * or the LPS repayment amount.
 */
interface LpsPaymentNavigationHandler {
    fun navigateTo(event: CashInDestination)
}
