/*
 * Shows a failure to continue a loan application through the main card error displayer, attaching
 * a retry that calls continueLoanApplication again with the same loan state.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.card.delegate.MainCardDelegateErrorDisplayer
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInApplication

internal class ContinueLoanApplicationErrorHandler(
    private val impl: LoanCardDelegateImpl,
    private val loanState: LoanInApplication,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        (impl.errorDisplayer as MainCardDelegateErrorDisplayer).displayError(
            throwable,
            ContinueLoanApplicationRetry(impl = impl, loanState = loanState),
        )
    }
}
