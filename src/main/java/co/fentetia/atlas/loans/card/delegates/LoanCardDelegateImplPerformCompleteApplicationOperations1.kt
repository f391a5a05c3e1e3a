/*
 * Resumes a loan application that is still in progress, after the same service interruption check
 * used when applying. The loan comes from the delegate's current status info. A matching
 * interruption is reported instead of continuing, while a failed lookup is logged and the
 * application continues.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.interruption.domain.models.SubCategory
import co.fentetia.atlas.interruption.domain.models.filterInterruptions
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInApplication
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.CoroutineScope

internal class LoanCardDelegateImplPerformCompleteApplicationOperations1(
    private val delegate: LoanCardDelegateImpl
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val loanState = delegate.currentLoanStatusInfo?.loan
        // Only a LoanInApplication passes; a null status, a null loan or any other state reaches
        // the IllegalStateException below.
        loanState?.takeIf { it is LoanInApplication }?.let { loan ->
            delegate.mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)
            val interruptionResult = delegate.interruptionRepo.getServiceInterruptions()
            if (interruptionResult is RequestResult.Success) {
                val interruption = interruptionResult.data.filterInterruptions(
                    Category.APPLICATIONS,
                    if (delegate.isRepeatLoan(loan)) SubCategory.REPEAT else SubCategory.FIRST)
                interruption?.let {
                    scope.reportServiceInterruption(interruption, delegate)
                } ?: run {
                    // The cast holds because takeIf let only a LoanInApplication through.
                    delegate.continueLoanApplication(loan as LoanInApplication)
                }
            }
            if (interruptionResult is RequestResult.Error) {
                Logger.logException(scope, interruptionResult.throwable, "Failed to retrieve service interruptions: ${interruptionResult.throwable.message}")
                delegate.continueLoanApplication(loan as LoanInApplication)
            }
            // The indicator is hidden on both the success and error paths.
            delegate.mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
        } ?: run { throw IllegalStateException("Cannot continue an application in the loan state: $loanState") }
    }
}
