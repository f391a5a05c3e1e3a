package co.fentetia.atlas.lps.core

import co.fentetia.common.core.domain.models.Money
import io.reactivex.Completable

/**
 * The country's way from an LPS draw to its cash-out screens (LPSCashoutFlowMx, LPSCashoutFlowKe).
 */
interface CashoutFlow {
    fun startLpsDisbursementFlow(accountId: Long, drawId: Long, amount: Money): Completable
}
