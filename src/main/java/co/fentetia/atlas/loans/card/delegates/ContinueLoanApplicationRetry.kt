/*
 * Retry action that calls continueLoanApplication again with the loan state captured at
 * construction, so a retry repeats the attempt that failed.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.loans.core.loans.domain.model.LoanInApplication

import i00.a_2

internal class ContinueLoanApplicationRetry(
    private val impl: LoanCardDelegateImpl,
    private val loanState: LoanInApplication,
) : a_2<Unit> {
    override fun invoke() {
        impl.continueLoanApplication(loanState)
    }
}
