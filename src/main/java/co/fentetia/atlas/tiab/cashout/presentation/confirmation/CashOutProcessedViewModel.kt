/*
 * Declares the contract for the processed screen's view model. The screen hands in its parameters
 * through initialize, observes uiState, sends user actions through onEvent, and collects one-off
 * effects from effects.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose.CashOutProcessedUiState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal abstract class CashOutProcessedViewModel() : ViewModel() {
  public abstract val uiState: StateFlow<CashOutProcessedUiState>

  /**
   * This is a SharedFlow, not state, so requests such as Finish or LaunchHelpCenter arrive as
   * emissions instead of being held as a current value.
   */
  public abstract val effects: SharedFlow<Effect>

  public abstract fun initialize(parameters: CashOutProcessedScreenParameters)

  public abstract fun onEvent(event: Event)

  public sealed interface Event {
    public data object OnConfirmClick : Event

    public data object OnRetryClick : Event

    public data object OnCloseClick : Event

    public data object OnContactSupportClick : Event

    public data object InAppReviewLaunched : Event
  }

  public sealed interface Effect {
    public data object LaunchHomeScreen : Effect

    public data object Finish : Effect

    public data object LaunchHelpCenter : Effect
  }
}
