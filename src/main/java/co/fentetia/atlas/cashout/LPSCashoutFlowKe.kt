/*
 * Starts a loan disbursement. It saves the draw details through the repository, stores a false
 * disbursement-trigger flag and tracks an analytics event. For multidraw products it then opens
 * the amount-deposited screen. The steps run in order inside one coroutine-backed Completable, so
 * nothing runs until it is subscribed, and an exception in one step skips the rest.
 */
package co.fentetia.atlas.cashout

import storage.LpsStorage
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedNavigator
import co.fentetia.atlas.lps.core.CashoutFlow
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountTypeEnum
import co.fentetia.atlas.lps.core.domain.model.DrawDetailRequestData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.StoreSetData
import co.fentetia.cashout.loansending.LoanSendingAnalytics
import co.fentetia.common.core.data.network.handleResult
import co.fentetia.common.core.domain.models.Money
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

class LPSCashoutFlowKe @Inject constructor(
    private val lpsStorage: LpsStorage,
    private val lpsRepository: LpsRepository,
    private val amountDepositedNavigator: AmountDepositedNavigator,
    private val loanSendingAnalytics: LoanSendingAnalytics,
) : CashoutFlow {

    private suspend fun saveDrawDetails(accountId: Long, amount: Long) {
        // The draw amount in minor units goes into the fee field. Subscription and pin stay null,
        // and the account type is fixed to mobile money.
        val drawDetailRequestData = DrawDetailRequestData(
            loanAccountId = accountId,
            subscription = null,
            pin = null,
            fee = amount,
            accountType = AccountTypeEnum.MOBILE_MONEY
        )
        lpsRepository.saveDrawDetails(drawDetailRequestData).handleResult()
    }

    private suspend fun setNeedDisbursementTrigger(accountId: Long) {
        lpsRepository.storeSet(
            StoreSetData(
                loanAccountId = accountId,
                key = "NeedDisbursementTrigger",
                value = false
            )
        )
    }

    /**
     * drawId is not read by this flow.
     */
    override fun startLpsDisbursementFlow(accountId: Long, drawId: Long, amount: Money): Completable = rxCompletable {
        saveDrawDetails(accountId, amount.minorUnitAmount)

        setNeedDisbursementTrigger(accountId)

        loanSendingAnalytics.track("Cashout: Loan Sending")

        // Product types other than multidraw complete without navigating.
        if (lpsStorage.getProductType() == ProductType.MULTIDRAW) {
            amountDepositedNavigator.navigate(null)
        }
    }
}
