package co.fentetia.atlas.lps.presentation.lending.screens.installments

import co.fentetia.common.core.domain.models.Money

// Retry action of the cadence error: loads the cadences for the amount again.
internal class ShowCadenceErrorAction(
    private val viewModel: LendingInstallmentsViewModelImpl,
    private val amount: Money,
) : () -> Unit {
    /**
     * The stored amount makes every retry repeat the same cadence request.
     */
    override fun invoke() {
        viewModel.loadAvailableCadences(amount)
    }
}
