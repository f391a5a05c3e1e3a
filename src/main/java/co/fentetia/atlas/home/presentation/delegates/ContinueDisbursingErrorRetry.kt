/*
 * Retry action, passed to the error display, that reruns the continue-from-chose-bank step on its
 * delegate.
 */
package co.fentetia.atlas.home.presentation.delegates

private class ContinueDisbursingErrorRetry(private val receiver:LoanCardDelegateImpl) : () -> Unit {

    override fun invoke() {

        receiver.onContinueFromChoseBankClicked()

    }
}
