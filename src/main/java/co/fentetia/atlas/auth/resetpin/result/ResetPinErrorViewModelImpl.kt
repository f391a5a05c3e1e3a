/*
 * Handles the reset-PIN error screen's events. The error type is read once from the saved-state
 * handle and held as fixed UI state. The primary click depends on that type. Failed returns the
 * auth flow to PIN entry, while any other type emits a help-center navigation effect. Closing
 * always returns to PIN entry the same way, through the auth states manager.
 */
package co.fentetia.atlas.auth.resetpin.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StatesManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ResetPinErrorViewModelImpl(
  private val statesManager: AuthStatesManager,
  handle: SavedStateHandle,
) : ResetPinErrorViewModel() {
  /**
   * Construction throws IllegalArgumentException when the handle has no "error_type" entry, so
   * whoever opens this screen must put one there.
   */
  private val uiStateFlow = MutableStateFlow(
      UiState(
          errorType = requireNotNull(handle.get<ResetPinErrorType>("error_type")) {
            "error_type is required"
          },
      ),
  )
  override val uiState = uiStateFlow.asStateFlow()
  /**
   * One extra buffer slot lets a single effect wait in the buffer when no collector is ready yet.
   */
  override val uiEffects = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)

  override fun onEvent(event: Event) {
    when (event) {
      is Event.OnCloseClicked -> onCloseClicked()
      is Event.OnPrimaryClicked -> onPrimaryClicked()
    }
  }

  private fun onPrimaryClicked() {
    // Only Failed retries PIN entry; Blocked and TemporarilyLocked send the user to the help
    // center instead.
    if (uiStateFlow.value.errorType == ResetPinErrorType.Failed) {
      onFailedPrimaryClicked()
    } else {
      viewModelScope.launch {
        uiEffects.emit(UiEffect.NavigateToHelpCenter)
      }
    }
  }

  private fun onFailedPrimaryClicked() {
    // Needs the injected manager to be a StatesManager at runtime to reach the state stack.
    val manager = statesManager as StatesManager
    // Clearing the stack first means no earlier state remains before ENTER_PIN is pushed.
    manager.stateStack.clear()
    manager.pushState(State.ENTER_PIN, true)
  }

  /**
   * Does the same steps as onFailedPrimaryClicked, whatever the error type.
   */
  private fun onCloseClicked() {
    val manager = statesManager as StatesManager
    manager.stateStack.clear()
    manager.pushState(State.ENTER_PIN, true)
  }
}
