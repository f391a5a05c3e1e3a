package co.fentetia.atlas.tiab.cashout.api.navigation

import co.fentetia.cashout.domain.LoanDetails

/**
 * Opens the cash-out flow; it stays a separate type from CashOutNavigator.
 */
interface CashOutTiabNavigator {
    fun openCashOut(loanDetails: LoanDetails, product: String)
}
