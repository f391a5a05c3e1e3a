/*
 * Retries by calling startLoanApplication on the delegate it was constructed with.
 */
package co.fentetia.atlas.loans.card.delegates

internal class StartLoanApplicationRetry(
    private val loanCardDelegate: LoanCardDelegateImpl,
) : Function0<Unit> {

    override fun invoke() {
        loanCardDelegate.startLoanApplication()
    }
}
