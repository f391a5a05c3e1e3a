/*
 * Emits the NavigateBack effect on the view model's effects stream, suspending until emit returns.
 */
package co.fentetia.atlas.lps.presentation.linedetails

class OnNavigateBack(
    private val viewModel: LpsLineDetailsViewModelImpl,
) {
    suspend operator fun invoke() {
        viewModel.effects.emit(
            LpsLineDetailsViewModel.Effect.NavigateBack,
        )
    }
}
