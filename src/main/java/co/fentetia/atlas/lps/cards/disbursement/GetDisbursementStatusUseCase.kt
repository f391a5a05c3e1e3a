/*
 * Declares the contract for loading one draw's cashout disbursement status as a single
 * asynchronous result.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.cashout.domain.CashoutDisbursementStatus
import io.reactivex.Single

interface GetDisbursementStatusUseCase {
    fun fetchDisbursementStatus(drawId: Long): Single<CashoutDisbursementStatus>
}
