/*
 * Retry action for a failed continue step; running it calls onContinueFromLoanDisbursingClicked on
 * the delegate again.
 */
package co.fentetia.atlas.loans.card.delegates

internal class LoanCardDelegateImplOnContinueFromLoanDisbursingClicked21(
    private val delegate: LoanCardDelegateImpl
) : () -> Unit {
    override operator fun invoke() {
        delegate.onContinueFromLoanDisbursingClicked()
    }
}
