package co.fentetia.cashoutoptions.cashout.domain

import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import io.reactivex.Single

/**
 * Loads what the confirm details screen shows: the input saved for the channel and the recipient.
 */
public interface CashoutInteractor {

    fun loadCashoutData(cashoutDetail: CashoutDetail, loanDetails: LoanDetails, cashoutOutlet: CashoutOutlet?, requestId: String?): Single<ConfirmDetailsData>
}
