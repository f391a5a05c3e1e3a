/*
 * Maps each cashback polling update onto view model state. A polling tick re-publishes the current
 * category data with no error, a successful result goes to the loaded-data handler, and a failed
 * result is reported as a fetch error for the current product.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.tiab.cashin.domain.category.CashInCategoryListData
import co.fentetia.atlas.tiab.cashin.domain.category.PollCashBackResult
import co.fentetia.common.core.data.network.RequestResult

import kotlinx.coroutines.flow.FlowCollector

internal class PollingResultCollector(
    private val impl: CashInCategoryListViewModelImpl
) : FlowCollector<PollCashBackResult> {

    override suspend fun emit(value: PollCashBackResult) {
        when (value) {
            is PollCashBackResult.Polling -> impl.updateState(
                data = impl.categoryListData,
                error = null
            )

            is PollCashBackResult.Result ->
                when (value.data) {
                    is RequestResult.Success -> impl.handleLoadedData(data = value.data.data)
                    is RequestResult.Error -> {
                        impl.handleFetchError(product = impl.getProduct(), error = value.data.throwable)
                        // Only an error stops polling here, so a successful result leaves the job
                        // running and later updates still arrive.
                        impl.cashbackPollingJob?.cancel()
                    }
                }
        }
    }
}
