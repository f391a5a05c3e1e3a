/*
 * Starts a disbursement by fetching popular banks for the account and draw, then opening the
 * popular-banks cashout screen with the result. The amount is not read here.
 */
package co.fentetia.atlas.cashout

import co.fentetia.atlas.cashout.banks.domain.CashoutRepository
import co.fentetia.atlas.lps.core.CashoutFlow
import co.fentetia.common.core.domain.models.Money
import io.reactivex.Completable
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigator
import javax.inject.Inject

class LPSCashoutFlowMx @Inject constructor(
    private val cashoutRepository: CashoutRepository,
    private val popularBanksCashoutNavigator: PopularBanksCashoutNavigator
) : CashoutFlow {

    override fun startLpsDisbursementFlow(accountId: Long, drawId: Long, amount: Money): Completable =
        cashoutRepository
            .getPopularBanks(accountId = accountId, drawId = drawId)
            .flatMapCompletable { popularBanksData ->
                Completable.fromAction {
                    popularBanksCashoutNavigator.navigate(popularBanksData)
                }
            }
}
