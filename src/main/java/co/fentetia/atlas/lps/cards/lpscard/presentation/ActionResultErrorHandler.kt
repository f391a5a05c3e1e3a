/*
 * Exposes the view model's error display as a function of a failure and its retry callback.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

private class ActionResultErrorHandler(
    private val viewModel: LpsCardViewModelImpl,
) : (Throwable, () -> Unit) -> Unit {
    override fun invoke(throwable: Throwable, retry: () -> Unit) {
        viewModel.showError(throwable, retry)
    }
}
