/*
 * Loads data for the given product and reads the cashback redemption status only after that fetch
 * returns. If the status is pending, it launches a polling coroutine in the view model scope and
 * stores it as the view model's polling job.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import androidx.lifecycle.viewModelScope

import co.fentetia.cashback.domain.model.CashbackRedemptionStatus

import kotlinx.coroutines.launch

internal class OnStartWithData(
    private val impl: CashInCategoryListViewModelImpl,
    private val product: String
) {

    suspend operator fun invoke() {
        impl.fetchDataAndHandleResult(product = product)

        // Keep polling while a cashback redemption is still pending
        if (impl.cashbackRedemptionStatus is CashbackRedemptionStatus.CashbackRedemptionPending) {
            // Skipping while a job is active keeps two pollers from running at once.
            if (impl.cashbackPollingJob?.isActive != true) {
                impl.cashbackPollingJob?.cancel()
                impl.cashbackPollingJob = impl.viewModelScope.launch { StartCashbackPolling(impl).invoke() }
            }
        }
    }
}
