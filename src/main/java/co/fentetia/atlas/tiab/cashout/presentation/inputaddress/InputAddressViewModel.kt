/*
 * Defines the contract for the address screen's view model. The screen sends every user action
 * through onEvent, observes the current UI state from state, and collects one-off outcomes from
 * effects. OnStartWithData supplies the launch parameters; FinishWithResult carries the address as
 * a single string, and Cancel ends without one.
 */
package co.fentetia.atlas.tiab.cashout.presentation.inputaddress

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.compose.InputAddressUiState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class InputAddressViewModel: ViewModel() {

  abstract fun onEvent(event: Event)

  abstract val state: StateFlow<InputAddressUiState>
  abstract val effects: Flow<Effect>

  sealed interface Event {
    data class OnStartWithData(
      val categoryName: String,
      val channelName: String,
      val source: InputAddressSource
    ): Event
    data class OnStreetChanged(val street: String): Event
    data class OnBarangayChanged(val barangay: String): Event
    data class OnCityChanged(val city: String): Event
    data class OnProvinceChanged(val province: String): Event
    data class OnZipCodeChanged(val zipCode: String): Event
    data object OnConfirmAddressClicked: Event
    data object OnDismissClicked: Event
  }

  sealed interface Effect {
    data class FinishWithResult(val address: String): Effect
    data object Cancel: Effect
  }
}
