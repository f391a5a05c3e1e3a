/*
 * Asks the screen to scroll to the bottom by emitting a new ScrollToBottom effect on each call.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

private class HandleConsentRequiredAction(
    private val viewModel: InstallmentsTermsViewModelImpl,
){
    suspend operator fun invoke() {
        viewModel._effects.emit(InstallmentsTermsViewModel.Effect.ScrollToBottom())

    }

}
