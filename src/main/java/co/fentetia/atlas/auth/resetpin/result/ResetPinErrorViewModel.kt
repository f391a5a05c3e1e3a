/*
 * Defines what the error screen's view model offers. It exposes one state holding the error type,
 * takes two click events, and emits one one-off navigation effect.
 */
package co.fentetia.atlas.auth.resetpin.result

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ResetPinErrorViewModel : ViewModel() {
  abstract val uiState: StateFlow<UiState>
  /**
   * A shared flow rather than state, so each navigation is delivered once as an event and is not
   * replayed as lasting UI state.
   */
  abstract val uiEffects: MutableSharedFlow<UiEffect>

  abstract fun onEvent(event: Event)

  data class UiState(
    val errorType: ResetPinErrorType,
  )

  sealed class Event {
    data object OnCloseClicked : Event()
    data object OnPrimaryClicked : Event()
  }

  sealed interface UiEffect {
    data object NavigateToHelpCenter : UiEffect
  }

  companion object
}
