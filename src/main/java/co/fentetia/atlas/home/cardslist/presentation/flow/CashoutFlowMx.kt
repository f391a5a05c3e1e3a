package co.fentetia.atlas.home.cardslist.presentation.flow

import co.fentetia.atlas.cashout.banks.domain.CashoutRepository
import co.fentetia.atlas.home.cardslist.presentation.cashout.CashoutFlow
import co.fentetia.atlas.home.presentation.model.AggregatedHomeStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import co.fentetia.cashout.loansending.LoanSendingNavigator
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigator
import topup.TopUpModel

/**
 * Cashout flow for Mexico.
 */
class CashoutFlowMx @Inject constructor(
    private val popularBanksCashoutNavigator: PopularBanksCashoutNavigator,
    private val loanSendingNavigator: LoanSendingNavigator,
    private val confirmDetailsNavigator: ConfirmDetailsNavigator,
    private val cashoutRepository: CashoutRepository,
) : CashoutFlow {

    /**
     * Navigates to the page matching the current rails status.
     */
    override fun startCashout(
        currentRailsState: AggregatedHomeStatusInfo,
        topUpModel: TopUpModel?,
    ): Completable {
        // Only a disbursing loan can start cashout. Any other loan status yields an error
        // Completable and no navigation.
        return when (val loan = currentRailsState.loan) {
            is LoanDisbursing ->
                Completable.create { emitter ->
                    when (currentRailsState) {
                        is AggregatedHomeStatusInfo.LoanWithPopularBanksInfo -> {
                            popularBanksCashoutNavigator.navigate(currentRailsState.popularBanksData)
                        }
                        is AggregatedHomeStatusInfo.LoanWithDisbursementStatus -> {
                            // The top-up model is passed through unchanged and may be null.
                            loanSendingNavigator.navigate(
                                currentRailsState.disbursementStatus,
                                topUpModel
                            )
                        }
                        is AggregatedHomeStatusInfo.LoanWithOtpRequired -> {
                            confirmDetailsNavigator.navigate(currentRailsState.confirmDetailsData)
                        }
                        else ->
                            throw IllegalStateException(
                                "Mx cashout cannot be started with this rails status: $currentRailsState"
                            )
                    }
                    emitter.onComplete()
                }
            else ->
                Completable.error(
                    IllegalStateException("Cashout cannot be started with this loan status: $loan")
                )
        }
    }

    /**
     * This gets the popular banks info for a user and navigates to
     * the appropriate page.
     *
     * @param accountId is the users LPS account ID.
     * @param loanId is the ID of the users Loan.
     * @param amount is the amount of the loan that will be sent to the user. This is unused here.
     */
    override fun startLpsDisbursementFlow(accountId: Long, loanId: Long, amount: Long): Completable {
        // Navigation happens only after the popular banks data arrives. A fetch error propagates
        // and skips it. The amount is not used.
        return cashoutRepository.getPopularBanks(accountId, loanId)
            .flatMapCompletable { data ->
                Completable.fromAction {
                    popularBanksCashoutNavigator.navigate(data)
                }
            }
    }
}
