/*
 * Error callback for onStartWithData: it hides loading, then hands the throwable to the view
 * model's error navigator.
 */
package co.fentetia.cashoutoptions.cashout.options

internal class OnStartWithDataLambda2(
    private val viewModel: NewCashOutOptionsViewModelImpl,
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.hideLoading()
        viewModel.actionableErrorNavigator.handleExceptionOrShowOops(e)
    }
}
