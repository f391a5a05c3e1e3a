/*
 * Declares what a document viewer screen relies on: it reads a state stream and a one-shot effect
 * stream, and sends input through onEvent, where OnStart is the only event.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.model.DocumentViewerUiState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal abstract class DocumentViewerViewModel : ViewModel() {

    abstract val uiState: StateFlow<DocumentViewerUiState>

    /**
     * Errors come through this stream as events rather than as stored state, so a screen that
     * starts collecting later does not receive them again.
     */
    abstract val effects: SharedFlow<Effect>

    sealed interface Effect {
        data class ShowActionableError(val error: Throwable) : Effect

        object None : Effect
    }

    sealed interface Event {
        data object OnStart : Event
    }

    abstract fun onEvent(event: Event)
}
