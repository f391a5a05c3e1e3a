/*
 * Callback that reruns the amount-range load; resolveAmountRange passes it as the error's reload
 * action.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

internal class LoadAmountRangeRetry(private val viewModel: LendingInstallmentsViewModelImpl) :
    () -> Unit {
    override fun invoke() {
        viewModel.loadAmountRange()
    }
}
