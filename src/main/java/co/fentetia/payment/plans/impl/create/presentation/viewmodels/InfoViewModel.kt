/*
 * Defines the contract for the info screen's view model. It uses the same flow as the confirmation
 * screen: UiAction values go into handleAction, the current state is read from uiState, and
 * one-off effects come from uiEffects. Success carries a single DisplayText. The effects either
 * finish or move on to frequency selection with a PaymentPlanOptions.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.ViewModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

public abstract class InfoViewModel : ViewModel() {
    public abstract val uiState: StateFlow<UiState>
    public abstract val uiEffects: Flow<UiEffect>

    public abstract fun handleAction(uiAction: UiActions.UiAction)

    public sealed interface UiState {
        public data object Loading : UiState

        public data object Error : UiState

        public data class Success(public val infoText: DisplayText) : UiState
    }

    public sealed interface UiEffect {
        public data object Finish : UiEffect

        /**
         * Passes the plan options forward so the frequency selection screen receives them
         * directly.
         */
        public data class NavigateToFrequencySelection(public val planOptions: PaymentPlanOptions) : UiEffect
    }

    public data class UiActions(public val onUiAction: (UiAction) -> Unit) {
        public sealed interface UiAction {
            public data object OnBackPressed : UiAction
            /**
             * OnStart carries no arguments, so the text and the PaymentPlanOptions must come from
             * the implementation's own dependencies.
             */
            public data object OnStart : UiAction
            public data object OnErrorClicked : UiAction
            public data object OnCreatePlanClicked : UiAction
            public data object OnCloseClicked : UiAction
        }
    }
}
