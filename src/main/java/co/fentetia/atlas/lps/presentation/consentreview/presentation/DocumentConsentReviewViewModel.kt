/*
 * Contract for the consent review view model: screen state flows out as a StateFlow, one-off
 * effects go out as a SharedFlow, and all user input comes in through onEvent.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation

import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class DocumentConsentReviewViewModel : BaseRxViewModel() {
  abstract val uiState: StateFlow<DocumentConsentReviewUiState>
  abstract val effects: SharedFlow<Effect>

  abstract fun onEvent(event: Event)

  sealed interface Event {
    data object OnStart : Event

    data object OnStartScrolling : Event

    data object OnFinishScrolling : Event

    data object OnNavigateBack : Event

    data object OnAccept : Event

    data object OnDecline : Event
  }

  sealed interface Effect {
    data object None : Effect

    /**
     * Asks the screen to close with the given result code.
     */
    data class CloseScreen(
      val resultCode: Int,
    ) : Effect

    /**
     * The error may be null; reloadAction is the callback to invoke to load again.
     */
    data class ShowError(
      val error: Throwable?,
      val reloadAction: () -> Unit,
    ) : Effect
  }
}
