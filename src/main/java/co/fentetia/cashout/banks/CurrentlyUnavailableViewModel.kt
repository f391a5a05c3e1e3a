/*
 * Contract for the dialog's view model: it takes button events through onEvent and returns effects
 * as a Flow that the dialog collects.
 */
package co.fentetia.cashout.banks

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

abstract class CurrentlyUnavailableViewModel : ViewModel() {

  abstract fun onEvent(event: CurrentlyUnavailableEvent)
  abstract fun effects(): Flow<CurrentlyUnavailableEffect>

  sealed interface CurrentlyUnavailableEvent {
    data object OnContinueClicked : CurrentlyUnavailableEvent
    data object OnCloseClicked : CurrentlyUnavailableEvent
  }
}
