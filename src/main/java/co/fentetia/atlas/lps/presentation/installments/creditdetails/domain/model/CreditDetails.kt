/*
 * Domain model holding the data shown for a drawn credit account.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.model

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.ptp.domain.models.PtpStatus

/**
 * Account status is typed as Drawn, so this model exists only for drawn accounts. Transactions may
 * be null, while borrowing history is always a list.
 */
data class CreditDetails(
    val account: LpsAccount,
    val accountStatus: AccountStatus.Drawn,
    val daysPastDue: Int,
    val transactions: List<Transaction>?,
    val borrowingHistory: List<LpsBorrowingHistory>,
    val repaymentSchedule: RepaymentSchedule,
    val ptpStatus: PtpStatus,
)
