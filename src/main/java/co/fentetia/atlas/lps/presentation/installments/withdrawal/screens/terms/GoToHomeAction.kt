/*
 * Emits the GoToHome effect on the view model's shared effects flow and does nothing else.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

private class GoToHomeAction (
    private val viewModel: InstallmentsTermsViewModelImpl,
){
    suspend operator fun invoke(){
        viewModel._effects.emit(InstallmentsTermsViewModel.Effect.GoToHome)
    }
}
