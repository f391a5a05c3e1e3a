/*
 * Retries a failed draw cancel from the same origin, letting only one attempt run at a time and
 * running it in the view model's scope.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Retry action offered when cancelling the draw fails
private class OnCancelDrawFailureAction(
    private val viewModel: InstallmentsTermsViewModelImpl,
    private val origin: InstallmentsTermsViewModel.Event,
    private val drawAlreadyCancelled: Boolean,
) : () -> Unit {
    override fun invoke(): Unit = invokeAndDiscard()
    fun invokeAndDiscard() {
        // Returns at once while a cancel is in progress, so repeated retries start only one
        // attempt.
        if (viewModel.cancelInProgress) return
        viewModel.cancelInProgress = true
        viewModel.setLoading(
            isLoading = true
        )
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch {
            CancelDrawAction(
                viewModel = viewModel,
                drawAlreadyCancelled = drawAlreadyCancelled,
                origin = origin
            )()
        }
    }
}
