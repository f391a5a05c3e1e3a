/*
 * Defines the borrowing history screen's view model contract: one state stream to render, a
 * one-off effect stream for navigation and errors, and a single handleEvent entry point through
 * which the screen sends its events.
 */
package co.fentetia.atlas.lps.presentation.installments.history.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.presentation.installments.history.presentation.model.BorrowingHistoryUiState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BorrowingHistoryViewModel : ViewModel() {
    abstract val uiState: StateFlow<BorrowingHistoryUiState>
    abstract val effects: SharedFlow<Effect>

    abstract fun handleEvent(event: Event)

    sealed interface Event {
        data object OnStart : Event
        data class OnItemSelected(val id: Long) : Event
    }

    sealed interface Effect {
        data class NavigateToDetails(val borrowingHistory: LpsBorrowingHistory) : Effect
        /**
         * The reloadAction lets whoever shows the error retry the failed operation directly,
         * without sending a new event.
         */
        data class ShowActionableError(val error: Throwable?, val reloadAction: () -> Unit) : Effect
    }
}
