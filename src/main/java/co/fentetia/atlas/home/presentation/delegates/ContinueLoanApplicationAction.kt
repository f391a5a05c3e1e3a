/*
 * Wraps a captured LoanInApplication as a no-argument action that hands it to the delegate's
 * continueLoanApplication on each call.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.loans.core.loans.domain.model.LoanInApplication

private class ContinueLoanApplicationAction(private val delegate: LoanCardDelegateImpl, private val loanState: LoanInApplication) : Function0<Unit> {
    override fun invoke() {
        delegate.continueLoanApplication(loanState)
    }
}
