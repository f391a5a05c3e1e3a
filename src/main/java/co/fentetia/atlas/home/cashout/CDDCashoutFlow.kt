/*
 * Defines how the next cashout screen is chosen from the aggregated loan status. startFlow emits
 * one destination asynchronously as a Single. Each NavigationDestination case carries the
 * arguments its screen needs, so callers branch on the sealed type.
 */
package co.fentetia.atlas.home.cashout

import co.fentetia.atlas.cashout.processed.navigation.args.CashOutOtcProcessedArgs
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.model.DoneButtonClickNavigation
import io.reactivex.Single

interface CDDCashoutFlow {

    /** Where the payout of the disbursing loan in [currentRailsState] goes on. */
    fun startFlow(currentRailsState: AggregatedLoanStatusInfo): Single<NavigationDestination>
    /**
     * Because this is sealed, a when over it with no else branch must cover all six cases.
     */
    sealed interface NavigationDestination {
        data class CashOutOtcProcessed(
            val navigationArgs: CashOutOtcProcessedArgs,
        ) : NavigationDestination

        data class CashoutConfirmDetails(
            val data: ConfirmDetailsData,
        ) : NavigationDestination

        // Unlike LoanSendingPricingTest, this case also carries where the done button navigates.
        data class LoanSending(
            val disbursementStatus: CashoutDisbursementStatus,
            val doneButtonClickNavigation: DoneButtonClickNavigation,
        ) : NavigationDestination

        data class LoanSendingPricingTest(
            val disbursementStatus: CashoutDisbursementStatus
        ) : NavigationDestination

        // cashoutChannelId is optional and defaults to null.
        data class PopularBanksCashout(
            val data: CashOutData,
            val cashoutChannelId: String? = null
        ) : NavigationDestination

        data class QrCodeInstructions(
            val loanApplicationId: Long,
            val disbursementStatus: CashoutDisbursementStatus
        ) : NavigationDestination
    }
}
