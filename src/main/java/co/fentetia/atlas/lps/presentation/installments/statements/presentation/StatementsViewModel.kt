/*
 * Declares the statements screen contract: the screen passes Event values to onEvent, renders
 * state, and collects effects for one-off actions such as opening a document or showing an error
 * with a retry callback.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.navigation.DocumentViewerRoute
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.model.StatementsUiState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class StatementsViewModel : ViewModel() {
    abstract val state: StateFlow<StatementsUiState>

    abstract val effects: SharedFlow<Effect>

    abstract fun onEvent(event: Event)

    sealed interface Event {
        data object OnStart : Event

        data class OnItemSelected(val fileName: String) : Event
    }

    sealed interface Effect {
        data object None : Effect

        data class NavigateToRoute(
            val route: DocumentViewerRoute,
        ) : Effect

        /**
         * The error may be null; reloadAction is the callback a retry should invoke to repeat the
         * failed load.
         */
        data class ShowError(
            val error: Throwable?,
            val reloadAction: () -> Unit,
        ) : Effect
    }
}
