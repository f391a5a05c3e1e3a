/*
 * Combines domain data for line details: the account, its transactions, borrowing-history and
 * agreement display states, and money totals.
 */
package co.fentetia.atlas.lps.presentation.linedetails.model

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.common.core.domain.models.Money

/**
 * nonCashCreditsApplied and approvedCreditLimit may be null, but amountPaid is required;
 * approvedCreditLimit defaults to null, so callers can leave it out.
 */
data class LpsLineDetailsModel(
    val account: LpsAccount,
    val transactions: List<Transaction>,
    val borrowingHistoryState: BorrowingHistoryState,
    val nonCashCreditsApplied: Money?,
    val agreementsDisplay: AgreementsDisplay,
    val amountPaid: Money,
    val approvedCreditLimit: Money? = null,
)
