package co.fentetia.atlas.cashout.banks.domain

import co.fentetia.atlas.cashout.common.data.responses.DisbursementResponse
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.cashout.domain.CashOutData
import io.reactivex.Single

/**
 * The disbursement intent of a loan or draw, and the cash-out data built from it.
 */
interface CashoutRepo {

    fun getDisbursementData(loan: Loan): Single<DisbursementResponse>

    fun getDisbursementDataByDrawId(rasDrawId: Long): Single<DisbursementResponse>

    fun getLpsCashoutInfo(accountId: Long, drawId: Long): Single<CashOutData>
}
