/*
 * Defines the payment-date screen's contract. The UI sends Event values to onEvent and observes
 * uiState, which is either Loading or Loaded carrying LendingPaymentDateUiState. It collects
 * effects for navigation and errors, and implementations supply the behaviour behind each event.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate

import androidx.lifecycle.ViewModel

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class LendingPaymentDateViewModel : ViewModel() {

    abstract fun onEvent(event: Event)

    abstract val uiState: StateFlow<UiState>

    abstract val effects: Flow<Effect>

    sealed interface Event {
        data class OnDateSelected(val date: Date) : Event
        data object OnContinueClicked : Event
        data object OnEditClicked : Event
        data object OnScrolledToEnd : Event
    }

    sealed interface UiState {
        data object Loading : UiState
        data class Loaded(val data: LendingPaymentDateUiState) : UiState
    }

    sealed interface Effect {
        data class NavigateForward(val selectedDate: Date) : Effect

        data object NavigateBack : Effect

        data class ShowActionableError(
            val error: Throwable?,
            val reloadAction: () -> Unit = {},
        ) : Effect

        sealed class Close : Effect
    }
}
