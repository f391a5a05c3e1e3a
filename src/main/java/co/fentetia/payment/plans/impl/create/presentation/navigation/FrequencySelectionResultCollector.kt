/*
 * Turns each non-null map emitted from saved state into one OnResult action, then calls f on the
 * saved state handle for every key in that map.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.lifecycle.SavedStateHandle
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FrequencySelectionResultCollector(
    private val viewModel: PaymentPlanFrequencyViewModel,
    private val savedStateHandle: SavedStateHandle?,
) : FlowCollector<Map<String, Any?>?> {
    override suspend fun emit(value: Map<String, Any?>?) {
        // A null map returns here, so no action is sent and f is never called. With {"a" to 1, "b"
        // to null}, one OnResult carries both entries, then f runs for "a" and then "b". An empty
        // map still sends OnResult. If the handle is null, OnResult is still sent and the f calls
        // are skipped.
        val result = value ?: return
        viewModel.onUiAction(PaymentPlanFrequencyUiActions.UiAction.OnResult(result))
        // Each delivered result key is cleared from the saved state once handled.
        result.keys.forEach { key ->
            savedStateHandle?.f(key)
        }
    }
}
