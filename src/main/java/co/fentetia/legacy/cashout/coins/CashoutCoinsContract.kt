package co.fentetia.legacy.cashout.coins

import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.LoanDetails

/** What the coins cash-out information screen asks of its presenter. */
interface CashoutCoinsContract {

    fun confirmCashout(cashoutDetail: CashoutDetail, loanDetails: LoanDetails)
}
