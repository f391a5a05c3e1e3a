/*
 * Handles the make-payment tap by asking the view model's payment hooks to launch the cash-in flow
 * for the current account. The work is subscribed on the IO scheduler and its result is observed
 * on the UI thread. On success, loading is cleared in the shared UI state and a navigation effect
 * carrying the returned destination is emitted. On failure, loading is cleared and the exception
 * is logged. The subscription is added to the view model's disposables.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnMakePaymentButtonClicked(
    private val viewModel: LpsLineDetailsViewModelImpl,
) {
    operator fun invoke() {
        viewModel.paymentHooks
            .run {
                launchCashInFlow(
                    viewModel.account.run {
                        LpsPaymentHooks.Params(
                            maxPayoffAmount = maxPayoffAmount,
                            payoffAmount = payoffAmount,
                            accountId = accountId,
                            targetDueDate = requireNotNull(targetDueDate) {
                                "targetDueDate should not be null"
                            },
                            productType = productType,
                        )
                    },
                )
                    .subscribeOnIo()
                    .observeOnUi()
            }
            .subscribe(
                { destination: CashInDestination ->
                    viewModel.viewModelScope.launch {
                        // Loading is cleared before the effect is emitted, so collectors already
                        // see the non-loading state when the navigation event arrives.
                        viewModel.mutableUiState.update { uiState ->
                            viewModel.withLoading(uiState, isLoading = false)
                        }
                        viewModel.effects.emit(
                            LpsLineDetailsViewModel.Effect.NavigationEvent(
                                destination = destination,
                            ),
                        )
                    }
                },
                { e: Throwable ->
                    viewModel.mutableUiState.update { uiState ->
                        viewModel.withLoading(uiState, isLoading = false)
                    }
                    // Failures are only logged and no effect is emitted, so no navigation happens
                    // on error.
                    Logger.logException(
                        source = viewModel,
                        throwable = e,
                        extraInfo = null,
                    )
                },
            ).let { viewModel.disposables.add(it) }
    }
}
