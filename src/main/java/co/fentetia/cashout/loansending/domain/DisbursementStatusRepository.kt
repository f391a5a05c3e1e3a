package co.fentetia.cashout.loansending.domain

import co.fentetia.cashout.domain.CashoutDisbursementStatus
import io.reactivex.Single

/**
 * The only member emits the disbursement status once.
 */
interface DisbursementStatusRepository {
    fun getStatus(): Single<CashoutDisbursementStatus>
}
