/*
 * Chooses the first cash-out screen for a loan that is being disbursed, using the combined rails
 * state handed to startFlow, and returns it as a Single of NavigationDestination. Two guards run
 * eagerly, before any subscription: the cashout switch passed to the constructor, and the loan's
 * type. Each failing guard returns an already-failed Single rather than throwing. Only when both
 * pass is the destination chosen, lazily inside fromCallable, by the concrete subtype of the rails
 * state.
 */
package co.fentetia.atlas.cashout

import co.fentetia.atlas.cashout.processed.navigation.args.CashOutOtcProcessedArgs
import co.fentetia.atlas.home.cashout.CDDCashoutFlow
import co.fentetia.atlas.home.cashout.CDDCashoutFlow.NavigationDestination
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.model.DoneButtonClickNavigation
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single

@ContributesBinding(ActivityScope::class)
internal class CDDCashoutFlowImpl(
    private val cashoutEnabled: Boolean,
) : CDDCashoutFlow {

    override fun startFlow(currentRailsState: AggregatedLoanStatusInfo): Single<NavigationDestination> {
        // cashoutEnabled is a val, so a given instance either always or never gets past this
        // check; when it fails, subscribers see an IllegalStateException and the caller sees no
        // throw.
        if (!cashoutEnabled) {
            return Single.error(IllegalStateException("Starting CDD Cashout flow is not supported."))
        }

        val loan = currentRailsState.loan
        // The smart cast from this check is what lets the branches below read isPricingTest and
        // loanApplicationId.
        if (loan !is LoanDisbursing) {
            return Single.error(IllegalStateException("Cashout cannot be started with this loan status: $loan"))
        }

        // Any rails subtype not listed falls to else, where error() throws an
        // IllegalStateException inside the callable, so it reaches subscribers as onError instead
        // of escaping startFlow.
        return Single.fromCallable {
            when (currentRailsState) {
                is AggregatedLoanStatusInfo.LoanWithPopularBanksInfo -> NavigationDestination.PopularBanksCashout(currentRailsState.cashOutData)
                is AggregatedLoanStatusInfo.LoanWithOtpRequired -> NavigationDestination.CashoutConfirmDetails(currentRailsState.confirmDetailsData)
                is AggregatedLoanStatusInfo.LoanWithDisbursementStatus -> if (loan.isPricingTest) {
                    NavigationDestination.LoanSendingPricingTest(currentRailsState.disbursementStatus)
                } else {
                    NavigationDestination.LoanSending(currentRailsState.disbursementStatus, DoneButtonClickNavigation.HOME)
                }
                // An OTC cash-out with its identifier has its QR; without one, the store's payout is still being processed.
                is AggregatedLoanStatusInfo.LoanWithIdentifier ->
                    NavigationDestination.QrCodeInstructions(loan.loanApplicationId, currentRailsState.disbursementStatus)
                is AggregatedLoanStatusInfo.LoanWithoutIdentifier ->
                    NavigationDestination.CashOutOtcProcessed(CashOutOtcProcessedArgs(currentRailsState.disbursementStatus.cashoutName))
                else -> error("Cashout cannot be started with this rails status: $currentRailsState")
            }
        }
    }
}
