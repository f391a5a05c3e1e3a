/*
 * Emits a NavigateToHistory effect that carries the view model's account as it is at the moment of
 * the call.
 */
package co.fentetia.atlas.lps.presentation.linedetails

class OnViewFullBorrowingHistoryClicked(
    private val viewModel: LpsLineDetailsViewModelImpl,
) {
    suspend operator fun invoke() {
        viewModel.effects.emit(
            LpsLineDetailsViewModel.Effect.NavigateToHistory(
                account = viewModel.account,
            ),
        )
    }
}
