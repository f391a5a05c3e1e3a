/*
 * Sets out the contract for the payment-method-unavailable ViewModel. The screen renders from the
 * uiState StateFlow, receives one-off Effects from effects, and passes all input through onEvent.
 * Events are OnStartWithData, which carries the parameters and a component string, and
 * OnNavigateBack. Finish is the effect that closes the screen.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.tiab.cashin.api.navigation.PaymentMethodUnavailableParameters
import co.fentetia.m3.theme.elements.unavailablescreen.UnavailableScreenUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentMethodUnavailableViewModel : ViewModel() {
  abstract fun uiState(): StateFlow<UnavailableScreenUiState>
  abstract fun effects(): Flow<Effect>

  abstract fun onEvent(event: Event)

  interface Event {
    data class OnStartWithData(val parameters: PaymentMethodUnavailableParameters, val component: String) : Event
    data object OnNavigateBack : Event
  }

  interface Effect {
    /**
     * A one-off signal delivered through effects rather than uiState, so it is not replayed as
     * state.
     */
    data object Finish : Effect
  }
}
