package co.fentetia.atlas.loans.card.delegates

internal class LoanCardDelegateImplOnContinueFromLoanDisbursingClicked2(
    private val delegate: LoanCardDelegateImpl
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Passes the error on, with a retry that reruns the continue step.
        delegate.errorDisplayer.displayError(
            it,
            LoanCardDelegateImplOnContinueFromLoanDisbursingClicked21(delegate)
        )
    }
}
