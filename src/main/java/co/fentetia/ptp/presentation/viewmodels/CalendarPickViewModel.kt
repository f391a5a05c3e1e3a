package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.p0_2
import co.fentetia.calendar.domain.model.Day
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.models.Schedule
import kotlinx.coroutines.flow.l_2
import m30.d_2

/**
 * Screen contract where the UI sends Event values to onEvent and reacts to uiEffects.
 */
abstract class CalendarPickViewModel : ViewModel() {
    abstract val loading: l_2<Boolean>

    abstract val schedule: p0_2<Schedule>

    abstract val amount: p0_2<String>

    abstract val uiEffects: d_2<UiEffect>

    abstract val continueEnabled: p0_2<Boolean>

    abstract fun onEvent(event: Event)

    sealed interface UiEffect {
        // The target type allows only a forward move to Review.
        data class Navigate(val target: NavigationTarget.Review) : UiEffect
        data object NavigateBack : UiEffect
    }

    sealed interface Event {
        data object ContinueButtonClicked : Event
        data object BackClicked : Event
        data class OnDateSelected(val day: Day) : Event
        /**
         * Carries the due-date schedule the screen starts from.
         */
        data class StartWithData(val ptpSchedule: Schedule.DueDateSchedule) : Event
    }
}
