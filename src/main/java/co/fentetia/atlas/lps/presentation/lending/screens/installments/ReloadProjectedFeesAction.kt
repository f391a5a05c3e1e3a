/*
 * Wraps reloadProjectedFees as a no-argument function value for callers expecting a plain
 * callback.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

internal class ReloadProjectedFeesAction(private val viewModel: LendingInstallmentsViewModelImpl) :
    () -> Unit {
    override fun invoke() {
        viewModel.reloadProjectedFees()
    }
}
