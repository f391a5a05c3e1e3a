/*
 * Wraps a retry as a plain function that calls acceptTerms again with the consent flag captured
 * when the failure happened.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

// Retry action offered when accepting the terms fails
private class OnAcceptTermsFailureAction(
    private val viewModel: InstallmentsTermsViewModelImpl,
    private val drawAlreadyConsented: Boolean,
) : () -> Unit {
    override fun invoke(): Unit = invokeAndDiscard()
    fun invokeAndDiscard() {
        viewModel.acceptTerms(
            drawAlreadyConsented = drawAlreadyConsented
        )
    }
}
