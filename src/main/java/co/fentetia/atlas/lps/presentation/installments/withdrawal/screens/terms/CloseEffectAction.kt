/*
 * Emits the Close effect on the view model's shared effects flow.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

private class CloseEffectAction (
    private val viewModel: InstallmentsTermsViewModelImpl,
){
    suspend operator fun invoke(){
        viewModel._effects.emit(InstallmentsTermsViewModel.Effect.Close)
    }
}
