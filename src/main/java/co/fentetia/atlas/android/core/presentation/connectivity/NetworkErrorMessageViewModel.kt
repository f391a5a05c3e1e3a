/*
 * Declares the offline error dialog's contract. The screen sends an Event through send or
 * handleEvent and reads the dialog content from state. It is told to finish through one-off
 * NetworkErrorEvent values on events.
 */
package co.fentetia.atlas.android.core.presentation.connectivity

import androidx.lifecycle.ViewModel
import co.fentetia.common.errorhandling.models.NetworkStatusEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class NetworkErrorMessageViewModel : ViewModel() {

    sealed interface Event {
        data class DisplayNetwork(val isAirplaneModeOn: Boolean) : Event
        data object TryAgainClick : Event
        data object DismissClick : Event
        data object NavigateBack : Event
    }

    /**
     * Tells the screen how to close: either with its callback or without it.
     */
    sealed class NetworkErrorEvent {
        data object FinishWithCallback : NetworkErrorEvent()
        data object FinishWithNoCallback : NetworkErrorEvent()
    }

    /**
     * This is nullable so an implementation can expose no status yet.
     */
    abstract val state: StateFlow<ErrorDialogVisibilityState?>
    abstract val events: SharedFlow<NetworkErrorEvent>

    abstract fun handleEvent(event: Event)

    /** [handleEvent] under the name that the screen calls. */
    fun send(event: Event) = handleEvent(event)

    data class ErrorDialogVisibilityState(val status: NetworkStatusEvent)
}
