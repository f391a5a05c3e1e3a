/*
 * Starts repayment from the loan card. It shows a high-priority progress indicator and checks for
 * a repayment service interruption. If one exists, it reports that interruption; otherwise it
 * generates a repayment source reference and launches the payment flow. A failed interruption
 * lookup is logged and handled as if there were no interruption. The follow-up work runs in
 * coroutines launched on the delegate, so this function returns, and hides the indicator, without
 * waiting for that work to finish.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.interruption.domain.models.SubCategory
import co.fentetia.atlas.interruption.domain.models.filterInterruptions
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.proceedToPaymentFlow(
    loanCardDelegate: LoanCardDelegateImpl,
    currentState: AggregatedLoanStatusInfo,
) {
    // The same priority goes to both setStatus calls, so the hide at the end matches this show.
    val priority = MainCardProgressStatusProvider.Priority.High
    loanCardDelegate.mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible, priority)

    val result = loanCardDelegate.interruptionRepo.getServiceInterruptions()
    if (result is RequestResult.Success) {
        // Despite its name, this holds the matching interruption itself, or null when nothing
        // matches REPAYMENTS with SubCategory.ALL.
        val hasExistingInterruption = result.data.filterInterruptions(
            category = Category.REPAYMENTS,
            subCategory = SubCategory.ALL,
        )

        if (hasExistingInterruption != null) {
            loanCardDelegate.launch {
                reportServiceInterruption(
                    interruption = hasExistingInterruption,
                    loanCardDelegate = loanCardDelegate,
                )
            }
        } else {
            loanCardDelegate.securitySettings.generateLoanRepaymentSourceReferenceId()
            // A loan that is not a PayableLoan skips the payment flow, so only the reference id
            // generated above takes effect.
            val payableLoan = (currentState.loan as? PayableLoan)
            if (payableLoan != null) {
                loanCardDelegate.launch {
                    startPaymentFlow(
                        loanCardDelegate = loanCardDelegate,
                        payableLoan = payableLoan,
                        currentLoanState = currentState,
                    )
                }
            }
        }
    }
    if (result is RequestResult.Error) {
        Logger.logException(
            this,
            result.throwable,
            "Failed to retrieve service interruptions: ${result.throwable.message}",
        )
        loanCardDelegate.securitySettings.generateLoanRepaymentSourceReferenceId()
        val payableLoan = (currentState.loan as? PayableLoan)
        if (payableLoan != null) {
            loanCardDelegate.launch {
                startPaymentFlow(
                    loanCardDelegate = loanCardDelegate,
                    payableLoan = payableLoan,
                    currentLoanState = currentState,
                )
            }
        }
    }
    loanCardDelegate.mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden, priority)
}
