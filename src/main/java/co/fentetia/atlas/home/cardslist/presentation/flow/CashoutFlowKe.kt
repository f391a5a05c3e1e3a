package co.fentetia.atlas.home.cardslist.presentation.flow

import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.ConfirmDetailsState
import co.fentetia.atlas.home.cardslist.presentation.cashout.CashoutFlow
import co.fentetia.atlas.home.presentation.model.AggregatedHomeStatusInfo
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountTypeEnum
import co.fentetia.atlas.lps.core.domain.model.DrawDetailRequestData
import co.fentetia.atlas.lps.core.domain.model.StoreSetData
import co.fentetia.cashout.loansending.LoanSendingAnalytics
import co.fentetia.common.core.data.network.ensureSuccess
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxCompletable
import topup.TopUpModel

/**
 * Cashout flow for Kenya.
 */
class CashoutFlowKe @Inject constructor(
    private val lpsRepository: LpsRepository,
    private val amountDepositedNavigator: ConfirmDetailsState,
    private val loanSendingAnalytics: LoanSendingAnalytics,
) : CashoutFlow {

    /**
     * Payment details are saved.
     *
     * @param accountId is the users LPS account ID.
     * @param loanId is the ID of the users Loan. This is unused here.
     * @param amount is the amount of the loan that will be sent to the user.
     */
    override fun startLpsDisbursementFlow(accountId: Long, loanId: Long, amount: Long): Completable {
        // Nothing runs until subscription. If ensureSuccess throws, the Completable errors and
        // storing, logging and navigation are skipped.
        return rxCompletable {

            val drawDetailsRequestData = DrawDetailRequestData(
                accountId,
                null,
                null,
                amount,
                AccountTypeEnum.MOBILE_MONEY
            )
            lpsRepository
                .saveDrawDetails(drawDetailsRequestData)
                .ensureSuccess()

            // This runs only after the draw details have been saved.
            lpsRepository.storeSetData(
                StoreSetData(
                    accountId,
                    "NeedDisbursementTrigger",
                    false
                )
            )

            loanSendingAnalytics.logEvent("Cashout: Loan Sending")

            // Navigation comes last, after the save, the flag store and the analytics event.
            amountDepositedNavigator.navigate(null)
        }
    }

    override fun startCashout(
        currentRailsState: AggregatedHomeStatusInfo,
        topUpModel: TopUpModel?
    ): Completable = Completable.error {
        // The error is built lazily on each subscription. Kenya supports only the LPS disbursement
        // flow here.
        IllegalStateException("Starting CDD Cashout flow is not supported for Ke.")
    }
}
