/*
 * Retry action for resolved errors that reloads the whole home screen.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

class OnErrorResolvedRetryAction(
    private val viewModel: LpsCardViewModelImpl,
) : () -> Unit {
    override fun invoke() {
        viewModel.homeNavigator.reloadHome()
    }
}
