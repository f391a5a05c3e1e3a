/*
 * No-argument action that forwards a click to the delegate's onApplyForLoanClick.
 */
package co.fentetia.atlas.home.presentation.delegates

private class OnApplyForLoanClickAction(private val delegate: LoanCardDelegateImpl) : Function0<Unit> {
    override fun invoke() {
        delegate.onApplyForLoanClick()
    }
}
