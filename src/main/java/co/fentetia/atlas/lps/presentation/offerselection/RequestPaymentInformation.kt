/*
 * Fetches projected fees for the selected amount by reading and writing the view model's state
 * flow, repository, account, analytics and effect flow directly. On success the fees are stored on
 * the view model and matched to the selected due date in a separate coroutine. On error the
 * failure is logged and an actionable error effect is emitted, with
 * RequestPaymentInformationAction as its retry.
 */
package co.fentetia.atlas.lps.presentation.offerselection

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.data.LpsRepoImpl
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RequestPaymentInformation(private val viewModel: LpsOfferSelectionViewModelImpl) {

    // Loads the payment information for the selected amount; does nothing until a due date and an amount are chosen.
    suspend operator fun invoke() {
        val currentState = viewModel.viewStateFlow.value
        currentState.selectedDueDate ?: return
        val amount = currentState.selectedAmount ?: return

        viewModel.viewStateFlow.update { it.copy(areAmountsLoading = true) }

        // getProjectedFees is reached through the concrete LpsRepoImpl type, so the repository
        // must be that class at runtime or the cast throws.
        when (
            val result = (viewModel.lpsRepo as LpsRepoImpl).getProjectedFees(
                amount,
                viewModel.lpsAccount.accountId,
                null,
                viewModel.lpsAccount.productType,
                null
            )
        ) {
            is RequestResult.Success -> {
                val fees = result.data
                viewModel.projectedFees = fees
                // The due date is read again from the live state rather than from currentState, so
                // a date changed while the request was in flight is the one matched.
                val dueDateRequested = viewModel.viewStateFlow.value.selectedDueDate
                if (dueDateRequested != null) {
                    // The lookup runs in a new coroutine on viewModelScope, so invoke returns
                    // without waiting for it, and the lookup is cancelled with the view model.
                    viewModel.viewModelScope.launch {
                        viewModel.findProjectedFeedForDueDate(fees, dueDateRequested)
                    }
                }
            }

            is RequestResult.Error -> {
                viewModel.analytics.logFailedValidation(result.throwable, "details")
                // emit may suspend until the effect is accepted by the flow. The retry is a bound
                // reference to a freshly created RequestPaymentInformationAction.
                viewModel.effectFlow.emit(
                    LpsOfferSelectionViewModel.Effect.ShowActionableError(
                        result.throwable,
                        RequestPaymentInformationAction(viewModel)::invoke
                    )
                )
            }
        }
    }
}
