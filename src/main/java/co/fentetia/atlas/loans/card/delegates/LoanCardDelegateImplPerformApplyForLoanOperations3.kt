/*
 * Checks for service interruptions before starting a loan application, and shows the main card
 * progress indicator during the check. A matching interruption for applications is reported
 * instead of starting. When there is no match, or when the lookup fails, the application starts.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.interruption.domain.models.SubCategory
import co.fentetia.atlas.interruption.domain.models.filterInterruptions
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.CoroutineScope

internal class LoanCardDelegateImplPerformApplyForLoanOperations3(
    private val delegate: LoanCardDelegateImpl,
    private val loanState: Loan?
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        delegate.mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)
        val interruptionResult = delegate.interruptionRepo.getServiceInterruptions()
        if (interruptionResult is RequestResult.Success) {
            // Repeat loans are matched against the REPEAT subcategory and first loans against
            // FIRST; a null result means no match and lets the application start.
            val interruption = interruptionResult.data.filterInterruptions(
                Category.APPLICATIONS,
                if (delegate.isRepeatLoan(loanState)) SubCategory.REPEAT else SubCategory.FIRST)
            // A matching interruption stops the application.
            interruption?.let {
                scope.reportServiceInterruption(interruption, delegate)
            } ?: run {
                delegate.startLoanApplication()
            }
        }
        // A failed lookup does not block the user: the error is logged and the application starts
        // anyway.
        if (interruptionResult is RequestResult.Error) {
            Logger.logException(scope, interruptionResult.throwable, "Failed to retrieve service interruptions: ${interruptionResult.throwable.message}")
            delegate.startLoanApplication()
        }
        // The indicator is hidden after both outcomes.
        delegate.mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
    }
}
