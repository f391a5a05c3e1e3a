/*
 * Declares the review step's contract. Callers send Event values to onEvent, read the current
 * screen data from state, and collect uiEffects for one-time navigation. StartWithData supplies a
 * PtpScheduleOption. The effects either move forward to a Confirmed target or go back.
 */
package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.ViewModel
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.models.NavigationTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class ReviewViewModel : ViewModel() {

  abstract val uiEffects: Flow<UiEffect>
  /**
   * Unlike uiEffects, a StateFlow always holds a current value and gives it to each new collector.
   */
  abstract val state: StateFlow<DetailsUiState>

  /**
   * Handle UI events from the PTP wizard
   */
  abstract fun onEvent(event: Event)

  /**
   * Navigation UI Effects - side effects for navigation
   */
  sealed interface UiEffect {
    // Forward navigation from review can only carry a NavigationTarget.Confirmed.
    data class Navigate(val target: NavigationTarget.Confirmed) : UiEffect
    data object NavigateBack : UiEffect
  }

  sealed interface Event {
    data class StartWithData(val ptpScheduleOption: PtpScheduleOption) : Event
    data object EditClicked : Event
    data object BackClicked : Event
    data object ContinueButtonClicked : Event
  }
}
