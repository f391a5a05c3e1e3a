/*
 * Declares the abstract contract for the confirmation screen and the nested action, state and
 * effect types that the UI and an implementation share.
 */
package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.ViewModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.models.DetailsUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the confirmation screen: state is read through uiState, input arrives through
 * onAction, and one-off navigation goes through uiEffects.
 */
abstract class ConfirmationViewModel : ViewModel() {
    internal abstract val uiState: StateFlow<UiState>
    internal abstract fun onAction(action: UiActions.UiAction)

    internal abstract val uiEffects: Flow<UiEffect>
    internal abstract val uiActions: UiActions

    /**
     * Wrapping the callback in a data class gives composables one object to pass down instead of a
     * bare lambda.
     */
    internal data class UiActions(val onUiAction: (UiAction) -> Unit) {
        internal sealed interface UiAction {
            data object OnDoneButtonClicked : UiAction
            data object OnCalendarButtonClicked : UiAction
            /**
             * Carries the chosen schedule option that the screen needs before it can leave
             * Loading.
             */
            data class Initialize(val selection: PtpScheduleOption) : UiAction
        }
    }

    internal sealed interface UiState {
        data object Loading : UiState
        /**
         * Pairs the message shown for the updated date with the same details state type that the
         * calendar step produces.
         */
        data class Success(
            val dateUpdatedMessage: DisplayText,
            val detailsUiState: DetailsUiState,
        ) : UiState
    }

    internal sealed interface UiEffect {
        /**
         * The only effect, emitted so the UI can leave the flow and return home.
         */
        data object GoToHome : UiEffect
    }
}
