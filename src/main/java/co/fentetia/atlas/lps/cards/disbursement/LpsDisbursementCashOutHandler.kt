/*
 * Declares the single suspending entry point the disbursement card uses to start a cash-out for
 * one loan.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.cashout.domain.LoanDetails

interface LpsDisbursementCashOutHandler {
    suspend fun startCashOutFlow(analyticsSource: String, analyticsLabel: String, paymentDetails: LoanDetails, accountId: Long, productType: ProductType, loanId: Long): Unit
}
