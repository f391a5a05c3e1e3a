package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.ViewModel
import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.models.Schedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PtpIntroViewModel : ViewModel() {
    abstract val uiActions: UiActions
    abstract val uiEffects: Flow<UiEffect>
    abstract val uiState: StateFlow<UiState>

    abstract fun dispatch(action: UiActions.UiAction)

    /**
     * Wraps the dispatch callback in a data class, so two instances compare equal only when they
     * hold the same lambda reference.
     */
    data class UiActions(val onUiAction: (UiAction) -> Unit) {
        sealed interface UiAction {
            /**
             * UI action for initializing the UI with a schedule.
             */
            data class Initialize(val schedule: Schedule) : UiAction

            /**
             * UI action when the close button has been clicked.
             */
            data object OnCloseClicked : UiAction

            /**
             * UI action when the system back button has been pressed.
             */
            data object OnBackPressed : UiAction

            /**
             * UI action when the continue button has been clicked.
             */
            data object OnContinueClicked : UiAction
        }
    }

    /**
     * One-off effects, kept apart from uiState. Navigate accepts only a calendar-pick target, so
     * no other destination can be emitted through it.
     */
    sealed interface UiEffect {
        data class Navigate(val target: NavigationTarget.CalendarPick) : UiEffect
        data object NavigateBack : UiEffect
    }

    /**
     * Sealed, so a when over the state must handle Success, Loading and Error.
     */
    sealed interface UiState {
        data class Success(
            // Intro title
            val introTitle: DisplayText,
            // Intro description
            val introDescription: DisplayText,
            // UI state of installments stepper
            val installmentsState: InstallmentsUiState,
        ) : UiState

        data object Loading : UiState
        data object Error : UiState
    }

    /**
     * Success always carries one of these; NoInstallments has no stepper state.
     */
    sealed interface InstallmentsUiState {
        data class WithInstallments(
            val stepperState: StepperState,
        ) : InstallmentsUiState

        object NoInstallments : InstallmentsUiState
    }
}
