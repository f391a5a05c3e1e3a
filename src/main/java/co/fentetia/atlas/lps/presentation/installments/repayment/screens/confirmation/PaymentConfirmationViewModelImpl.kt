/*
 * Backs the screen with a private mutable state flow, which getUiState exposes read-only.
 */
package co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.model.PaymentConfirmationUiState
import co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.util.sampleState
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PaymentConfirmationViewModelImpl @Inject constructor() :
    PaymentConfirmationViewModel() {
    private val uiState = MutableStateFlow(PaymentConfirmationUiState())

    init {
        // Loading is set before the coroutine starts, so the first value any collector sees
        // already shows the loading dialog.
        uiState.update { state -> state.copy(isLoading = true) }
        viewModelScope.launch {
            delay(3_000)
            // After three seconds the whole state is replaced with sampleState rather than merged,
            // so isLoading ends up as whatever sampleState holds.
            uiState.update { sampleState }
        }
    }

    override fun getUiState(): StateFlow<PaymentConfirmationUiState> = uiState

    override fun onEvent(event: Event) {
    }
}
