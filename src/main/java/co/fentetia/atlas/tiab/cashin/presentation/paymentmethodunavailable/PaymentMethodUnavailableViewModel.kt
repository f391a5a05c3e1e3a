package co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.tiab.cashin.api.navigation.PaymentMethodUnavailableParameters
import m30.q_2
import m30.x_2

abstract class PaymentMethodUnavailableViewModel : ViewModel() {
  abstract val uiState: q_2
  abstract val effects: x_2

  abstract fun onEvent(event: Event)

  interface Event {
    // Starts the screen with its parameters and a component string.
    data class OnStartWithData(val parameters: PaymentMethodUnavailableParameters, val component: String) : Event
    data object OnNavigateBack : Event
  }

  interface Effect {
    /**
     * Tells the screen to close.
     */
    data object Finish : Effect
  }
}
