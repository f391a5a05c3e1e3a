/*
 * Defines what the screen relies on: a read-only stream of UI state and a single entry point that
 * takes one of three click events. The implementation is supplied separately.
 */
package co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.presentation.installments.repayment.screens.confirmation.model.PaymentConfirmationUiState
import kotlinx.coroutines.flow.StateFlow

internal abstract class PaymentConfirmationViewModel : ViewModel() {
    abstract fun getUiState(): StateFlow<PaymentConfirmationUiState>
    abstract fun onEvent(event: Event)

    sealed interface Event {
        data object OnCloseClicked : Event
        data object OnDoneClicked : Event
        data object OnNavigateBackClicked : Event
    }
}
