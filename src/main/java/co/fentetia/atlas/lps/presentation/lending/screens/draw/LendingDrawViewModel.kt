/*
 * Defines the contract a lending draw screen's view model must meet: the screen sends Event values
 * in, reads UiState from a StateFlow, and receives one-shot Effect values from a flow. Subclasses
 * supply the flows and the event handlers. The nested sealed types fix the full set of inputs and
 * outputs, so a when over any of them can be exhaustive without an else branch.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw

import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.Event

import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.Effect
import kotlinx.coroutines.flow.SharedFlow

import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.UiState
import kotlinx.coroutines.flow.StateFlow

import androidx.lifecycle.ViewModel

import co.fentetia.common.core.domain.models.Money

import java.util.Date


import kotlinx.coroutines.flow.Flow

abstract class LendingDrawViewModel : ViewModel() {
    abstract fun handleEvent(event: Event)

    abstract val effectsFlow: SharedFlow<Effect>

    abstract val uiStateFlow: StateFlow<UiState>

    sealed interface Effect {
        data object Close : Effect
        data object NavigateBack : Effect
        data class NavigateForward(val selectedDate: Date) : Effect
        // The primary constructor accepts a null error, but the secondary one requires a non-null
        // Throwable.
        data class ShowActionableError(
            val error: Throwable?,
            val reloadAction: () -> Unit,
        ) : Effect {
            // Without a reload action, retrying does nothing.
            constructor(error: Throwable) : this(error, {})
        }
    }

    sealed interface Event {
        data object OnCloseClicked : Event
        data object OnNavigateBack : Event
        data object OnEditAmountClicked : Event
        data object OnEditPaymentDateClicked : Event
        data object OnScrolledToEnd : Event
        data object OnCalendarScrolledUp : Event
        data object OnContinueClicked : Event
        data class OnDateSelected(val date: Date) : Event
        data class OnAmountSelected(val amount: Money) : Event
        data class OnAmountPreSelected(val amount: Money) : Event
    }

    /**
     * Every state exposes isLoading, so a loading indicator can be shown over either Empty or
     * Loaded; only Loaded carries screen data.
     */
    sealed interface UiState {
        val isLoading: Boolean

        data class Empty(override val isLoading: Boolean) : UiState
        data class Loaded(override val isLoading: Boolean, val data: LendingDrawUiState) : UiState
    }

    abstract val uiState: StateFlow<UiState>

    abstract val effects: Flow<Effect>

    abstract fun onEvent(event: Event)
}
