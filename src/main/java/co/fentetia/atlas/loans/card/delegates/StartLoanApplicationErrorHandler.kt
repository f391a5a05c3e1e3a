/*
 * Shows a thrown error through the delegate's error displayer, with a retry that calls
 * startLoanApplication on the same delegate again.
 */
package co.fentetia.atlas.loans.card.delegates

internal class StartLoanApplicationErrorHandler(
    private val loanCardDelegate: LoanCardDelegateImpl,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        loanCardDelegate.errorDisplayer.displayError(
            throwable,
            StartLoanApplicationRetry(
                loanCardDelegate = loanCardDelegate,
            ),
        )
    }
}
