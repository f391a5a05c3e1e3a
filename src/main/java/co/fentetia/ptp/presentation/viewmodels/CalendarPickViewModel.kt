/*
 * Sets the contract between the calendar-pick screen and its view model: the screen sends Events
 * through onEvent, reads state from schedule, amount, detailsUiState and continueEnabled, and
 * collects UiEffects for one-off navigation, where only a Review target or a step back can be
 * requested.
 */
package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.calendar.domain.model.Day
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.models.Schedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class CalendarPickViewModel : ViewModel() {
    abstract val schedule: LiveData<String>

    abstract val amount: LiveData<List<Day>>

    abstract val detailsUiState: StateFlow<DetailsUiState>

    abstract val uiEffects: Flow<UiEffect>

    /**
     * Unlike the other state, this is typed as mutable, so anything holding the view model can
     * write it.
     */
    abstract val continueEnabled: MutableLiveData<Boolean>

    abstract fun onEvent(event: Event)

    sealed interface UiEffect {
        data class Navigate(val target: NavigationTarget.Review) : UiEffect
        data object NavigateBack : UiEffect
    }

    sealed interface Event {
        data object ContinueButtonClicked : Event
        data object BackClicked : Event
        data class OnDateSelected(val day: Day) : Event
        data class StartWithData(val ptpSchedule: Schedule.DueDateSchedule) : Event
    }
}
