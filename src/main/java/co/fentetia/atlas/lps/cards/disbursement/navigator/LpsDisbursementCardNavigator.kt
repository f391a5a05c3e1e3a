/*
 * Navigation contract that exposes the host Activity and opens the cash-out flow for a loan and a
 * product string.
 */
package co.fentetia.atlas.lps.cards.disbursement.navigator

import co.fentetia.cashout.domain.LoanDetails

/**
 * Bound in ActivityScope to LpsDisbursementCardNavigatorImpl.
 */
interface LpsDisbursementCardNavigator {
    val activity: android.app.Activity

    fun openCashOut(loanDetails: LoanDetails, product: String)
}
