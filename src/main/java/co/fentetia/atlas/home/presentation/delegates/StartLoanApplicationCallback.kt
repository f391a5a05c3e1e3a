/*
 * No-argument callback that starts a loan application on its delegate when invoked.
 */
package co.fentetia.atlas.home.presentation.delegates

private class StartLoanApplicationCallback(private val receiver: LoanCardDelegateImpl) : () -> Unit {

    override fun invoke() {

        receiver.startLoanApplication()

    }
}
