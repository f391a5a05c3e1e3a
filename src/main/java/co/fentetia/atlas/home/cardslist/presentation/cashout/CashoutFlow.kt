package co.fentetia.atlas.home.cardslist.presentation.cashout

import co.fentetia.atlas.home.presentation.model.AggregatedHomeStatusInfo
import io.reactivex.rxjava3.core.Completable
import topup.TopUpModel

/**
 * The country's way from a disbursing loan or an LPS draw to its cash-out screens
 * (CashoutFlowMx, CashoutFlowKe).
 */
interface CashoutFlow {
    fun startCashout(currentRailsState: AggregatedHomeStatusInfo, topUpModel: TopUpModel?): Completable

    fun startLpsDisbursementFlow(accountId: Long, loanId: Long, amount: Long): Completable
}
