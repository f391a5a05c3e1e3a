/*
 * Declares the contract for the calendar screen's view model: a state flow, a flow of one-shot
 * effects and an action wrapper that the UI calls. The UiState defaults describe the screen before
 * any data arrives, with no days, no selection, empty today text and the continue button disabled.
 */
package co.fentetia.ptp.presentation.viewmodels

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel

import co.fentetia.calendar.domain.model.Day
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.models.PtpCalendarDay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PtpCalendarViewModel : ViewModel() {
    abstract val uiState: StateFlow<UiState>
    abstract val uiEffects: Flow<UiEffect>
    abstract val uiActions: UiActions

    data class UiState(
        val availableDays: List<PtpCalendarDay> = emptyList(),
        val continueButtonEnabled: Boolean = false,
        val selection: PtpScheduleOption? = null,
        val detailsUiState: DetailsUiState = DetailsUiState.Nothing,
        val todayDate: DisplayText = EmptyDisplayText,
        val shouldShowNextInstallmentAlert: Boolean = false,
    )

    /**
     * An effect either leaves the screen backwards or moves forward to the review target.
     */
    sealed interface UiEffect {
        data object NavigateBack : UiEffect
        data class Navigate(val target: NavigationTarget.Review) : UiEffect
    }

    /**
     * Marked immutable so Compose can treat this single callback wrapper as stable when it is
     * passed to composables.
     */
    @Immutable
    data class UiActions(val onUiAction: (UiAction) -> Unit) {
        sealed interface UiAction {
            data class Initialize(val data: NavigationTarget.CalendarPick) : UiAction
            data object OnBackPressed : UiAction
            data object OnCloseClicked : UiAction
            data object OnContinueClicked : UiAction
            /**
             * The selected day is nullable, so handlers must accept a null value.
             */
            data class OnCalendarDaySelected(val daySelected: Day?) : UiAction
        }
    }
}
