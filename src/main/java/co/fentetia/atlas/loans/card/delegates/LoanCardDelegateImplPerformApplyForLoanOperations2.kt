/*
 * Retry action that restarts the apply flow by calling onApplyForLoanClick on the delegate.
 */
package co.fentetia.atlas.loans.card.delegates

internal class LoanCardDelegateImplPerformApplyForLoanOperations2(
    private val delegate: LoanCardDelegateImpl
) : () -> Unit {
    override operator fun invoke() {
        delegate.onApplyForLoanClick()
    }
}
