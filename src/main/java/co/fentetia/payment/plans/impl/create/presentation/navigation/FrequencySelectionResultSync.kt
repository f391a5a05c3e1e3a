/*
 * Watches the saved state map through snapshotFlow and hands each emission to
 * FrequencySelectionResultCollector. The collector forwards the results to the view model and then
 * calls f on the handle for each key.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModel

internal class FrequencySelectionResultSync(
    private val savedStateHandle: SavedStateHandle?,
    private val viewModel: PaymentPlanFrequencyViewModel,
) {
    suspend fun sync() {
        // snapshotFlow re-runs the block when snapshot state it reads changes, and it drops
        // results equal to the previous one.
        val savedStateFlow = snapshotFlow(
            FrequencySelectionSavedArgs(savedStateHandle),
        )
        savedStateFlow.collect(
            FrequencySelectionResultCollector(
                viewModel = viewModel,
                savedStateHandle = savedStateHandle,
            ),
        )
    }
}
